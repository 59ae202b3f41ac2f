/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a self-rendered native ad. Its texts are the
 * position id; its media is a plain placeholder view (a video material); registerViewForInteraction calls
 * back the listener: shown once the container is on screen, clicked on a tap of a registered view.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.PlaceholderAdView;

public class KsNativeAd {
    private final long posId;
    private final int ecpm;
    private boolean shown;

    public KsNativeAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
    }

    public String getAppName() {
        return String.valueOf(posId);
    }

    public String getAdDescription() {
        return String.valueOf(posId);
    }

    public String getActionDescription() {
        return "Open";
    }

    public String getAppIconUrl() {
        return "";
    }

    public String getAppPackageName() {
        return "";
    }

    public String getAdSourceLogoUrl(int type) {
        return "";
    }

    /** 1 an app download, 2 a web page. */
    public int getInteractionType() {
        return 2;
    }

    /** 1 a video, 2 one image, 3 a group of images. */
    public int getMaterialType() {
        return 1;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public View getVideoView(Context context, boolean autoPlay) {
        return new PlaceholderAdView(context, String.valueOf(posId), PlaceholderAdView.NATIVE_COLOR, false);
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        if (listener != null) {
            listener.onIdle();
        }
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        Runnable show = () -> {
            if (!shown) {
                shown = true;
                listener.onAdShow(this);
            }
        };
        if (container.isAttachedToWindow()) {
            show.run();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    show.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
