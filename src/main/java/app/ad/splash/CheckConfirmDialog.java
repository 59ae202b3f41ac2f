/*
 * Confirmation dialog with a tickable option. Tapping the option row flips the selected state of a
 * check image. Confirm logs an event carrying that state, hands it to the listener and dismisses,
 * while cancel logs a different event and dismisses without calling the listener. The window is a
 * centred, full-width, wrap-height panel with fixed 30 dp side padding that only its buttons can
 * close. Child views come from findView, which caches them by id until onDestroyView clears the
 * cache.
 */
package app.ad.splash;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.filter.camera.lite.R.id;
import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.graphics.bitmap.ScreenUtils;

public final class CheckConfirmDialog
        extends DialogFragment {

    public Companion listener;
    public Map<Integer, View> cachedViews;

    static {
        // Decoded once when the class loads; the result is not kept.
        StringDecoder.decode("IgZcNB8iC1o9CCUDWDkCBixLNAoMD1ch");
    }

    public CheckConfirmDialog() {
        this.cachedViews = new LinkedHashMap<>();
    }

    /**
     * Reads the image's current selected state and writes its inverse; the clicked view argument
     * is not used.
     */
    public static final void toggleCheck(CheckConfirmDialog dialog, View view) {
        ((ImageView) dialog.findView(id.ivCheck))
                .setSelected(!((ImageView) dialog.findView(id.ivCheck)).isSelected());
    }

    public static final void onConfirmClick(CheckConfirmDialog dialog, View view) {
        // Which encoded value goes into the event depends on whether the check image is selected
        // at the moment of the click.
        AppEventLogger.logEvent(StringDecoder.decode("AgZcNB8+CVg2BQQ1XTwMDQVe"),
                "", StringDecoder.decode("DgFmNxkP"),
                StringDecoder.decode(((ImageView) dialog.findView(id.ivCheck)).isSelected() ? "UA==" : "UQ=="),
                null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        // The event is logged before the listener check, so it is recorded even when no listener
        // is set.
        Companion listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm(((ImageView) dialog.findView(id.ivCheck)).isSelected());
        }

        // Plain dismiss, unlike the state-loss variant the base class uses for the back key.
        dialog.dismiss();
    }

    public static final void onCancelClick(CheckConfirmDialog dialog, View view) {
        AppEventLogger.logEvent(StringDecoder.decode("AgZcNB8+CVg2BQQ1XTwMDQVe"),
                "", StringDecoder.decode("AgtXNggN"), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 131064, null);
        // Cancel reports nothing to the listener; only the logged event records it.
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }

        dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.getDecorView().setPadding(ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), 30.0F), 0, ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), 30.0F), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = 17;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(attributes);
            Dialog current = this.getDialog();
            if (current != null) {
                // With cancelable false and no key listener, the back key does nothing, and
                // outside touches are ignored too, so only the two buttons close the dialog.
                current.setCancelable(false);
            }

            current = this.getDialog();
            if (current != null) {
                current.setCanceledOnTouchOutside(false);
            }

            return inflater.inflate(com.lanbezo.camerahorcts.R.layout.n5, container, false);
        } else {
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is a string resource with a question mark appended.
        String content = this.getString(com.lanbezo.camerahorcts.R.string.eq) + "?";
        ((TextView) findView(id.tvTitle)).setText(content);

        ((LinearLayout) findView(id.llContainsDownload)).setOnClickListener(it -> toggleCheck(this, it));
        ((TextView) findView(id.tvConfirm)).setOnClickListener(it -> onConfirmClick(this, it));
        ((TextView) findView(id.tvCancel)).setOnClickListener(it -> onCancelClick(this, it));
    }

    public final void setListener(Companion listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing stops findView from returning
        // them for a later view.
        this.clearViews();
    }

    public void clearViews() {
        this.cachedViews.clear();
    }

    /**
     * A cache hit returns at once. A miss searches the current root view and caches only a
     * non-null result. With no root or no match it returns null and caches nothing, so the lookup
     * is retried on the next call.
     */
    public View findView(int viewId) {
        Map<Integer, View> map = cachedViews;
        View view = map.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public interface Companion {
        /**
         * Receives the check image's selected state as read when confirm is tapped.
         */
        void onConfirm(boolean checked);
    }
}
