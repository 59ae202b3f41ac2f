package app.camera;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.feature.core.ads.request.AdRequest;

/**
 * Shows the ad a screen asks for: a dialog whose container the request's loader loads its banner
 * into and its ad holder binds, when the holder may show one; the request's callback hears the ad
 * shown and closed.
 */
public final class GeneralButtonsAdapter2 {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final Dialog showAd(Activity activity, AdRequest request) {
            if (activity == null || activity.isFinishing() || request.adListener == null || !request.adListener.canShow()) {
                if (request.callback != null) {
                    request.callback.onAdFailed(request.unitId);
                }
                return null;
            }
            Dialog dialog = new Dialog(activity);
            FrameLayout container = new FrameLayout(activity);
            container.setMinimumHeight((int) (240 * activity.getResources().getDisplayMetrics().density));
            if (request.showClose) {
                TextView close = new TextView(activity);
                close.setText("×");
                close.setTextSize(24);
                close.setPadding(24, 8, 24, 8);
                close.setOnClickListener(v -> dialog.dismiss());
                container.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            dialog.setContentView(container);
            dialog.setOnDismissListener(d -> {
                request.adListener.hideAd();
                if (request.callback != null) {
                    request.callback.onAdClosed();
                }
            });
            dialog.show();
            if (request.loader != null) {
                request.loader.loadBanner(activity, container);
            }
            request.adListener.bind(container);
            if (request.callback != null) {
                request.callback.onAdShow();
            }
            return dialog;
        }
    }
}
