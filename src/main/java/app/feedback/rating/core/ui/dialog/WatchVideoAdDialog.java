/*
 * Shows a centred dialog with an ad frame and a watch-video row, reporting taps to the host
 * through two optional Kotlin callbacks. onCreateView removes the title and pads the decor 30 dp
 * on each side. It also sets the window to full width and content height, centres it on a
 * transparent background and adds a back-key listener. onViewCreated shows the ad frame, hides the
 * subscribe row and adjusts the watch-video row's top margin. It then starts an ad load into the
 * frame, logs an event and connects the subscribe, watch-video and close handlers. All of those
 * handlers dismiss the dialog; only the first two also run a callback.
 */
package app.feedback.rating.core.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.filter.camera.lite.R.id;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.base.common.core.advert.config.AdTypeConfig;
import app.base.common.core.advert.AdLoader;
import app.base.common.util.DensityUtils;

public final class WatchVideoAdDialog extends DialogFragment {

    public Function0<Unit> subscribeCallback;
    public Function0<Unit> watchVideoCallback;

    /**
     * If this is null, onViewCreated builds a new loader on each view creation and does not store
     * it here; a loader set by the host is reused instead.
     */
    public AdLoader adLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before any content is set.
            currentDialog.requestWindowFeature(1);
        }

        currentDialog = this.getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                // The cast truncates the converted value, for example 52.5 px becomes 52. The
                // padding applies on both the left and the right, so the MATCH_PARENT width still
                // leaves a gap on each side.
                int padding = (int) DensityUtils.dpToPx(window.getContext(), 30.0F);
                window.getDecorView().setPadding(padding, 0, padding, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = -1;
                lp.height = -2;
                lp.gravity = Gravity.CENTER;
                // Colour 0 is transparent, letting the layout's own rounded or shaped background
                // show.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        currentDialog = this.getDialog();
        if (currentDialog != null) {
            // Shares onKeyDismiss's rule: the back key dismisses, and every key is consumed.
            currentDialog.setOnKeyListener((dialog, keyCode, event) -> onKeyDismiss(this, dialog, keyCode, event));
        }

        View inflate = inflater.inflate(R.layout.o5, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FrameLayout) findCachedView(id.shot_ad_view)).setVisibility(View.VISIBLE);
        ((LinearLayout) findCachedView(id.ll_subscribe)).setVisibility(View.GONE);
        // The 20 dp margin is set only when the row's parent is a ConstraintLayout; otherwise the
        // instanceof check yields null and nothing changes. The view has not been laid out yet, so
        // the first layout pass picks up the new margin.
        int margin = (int) DensityUtils.dpToPx(view.getContext(), 20.0f);
        ViewGroup.LayoutParams layoutParams = ((RelativeLayout) findCachedView(id.ll_watch_video)).getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.topMargin = margin;
        }

        // The loader is bound to the ad frame made visible just above and starts loading as soon
        // as the view exists.
        AdLoader adLoader = this.adLoader;
        (adLoader == null ? new AdLoader(view.getContext(), 63,
                AdTypeConfig.getType(63), AdLoader.Style.PLACEMENT,
                (FrameLayout) findCachedView(id.shot_ad_view)) : adLoader).load();

        // Runs on every view creation, so a recreated view logs again.
        AppEventLogger.logDetailedEvent(StringDecoder.decode("DhpcJwwVA1Y7Mg8LTTwbBDVYMQ=="),
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 65534, null);

        ((LinearLayout) findCachedView(id.ll_subscribe)).setOnClickListener((v) -> onSubscribeClick(this, v));
        ((RelativeLayout) findCachedView(id.ll_watch_video)).setOnClickListener((v) -> onWatchVideoClick(this, v));
        ((ImageView) findCachedView(id.iv_close)).setOnClickListener((v) -> onCloseClick(this, v));
    }

    /**
     * Replaces any earlier callback; null means the subscribe tap only closes the dialog.
     */
    public final void setSubscribeCallback(Function0<Unit> callback) {
        this.subscribeCallback = callback;
    }

    /**
     * Replaces any earlier callback; null means the watch-video tap only closes the dialog.
     */
    public final void setWatchVideoCallback(Function0<Unit> callback) {
        this.watchVideoCallback = callback;
    }


    // Back key closes the dialog; every key event is consumed
    public static final boolean onKeyDismiss(WatchVideoAdDialog fragment, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK.
        if (keyCode == 4) {
            fragment.dismissAllowingStateLoss();
        }
        return true;
    }


    public static final void onCloseClick(WatchVideoAdDialog fragment, View it) {
        // Close only dismisses; neither callback runs.
        fragment.dismissAllowingStateLoss();
    }


    public static final void onSubscribeClick(WatchVideoAdDialog fragment, View it) {
        // Dismissal is requested before the callback, so the callback can open another screen
        // while this dialog is already closing.
        fragment.dismissAllowingStateLoss();
        Function0<Unit> callback = fragment.subscribeCallback;
        if (callback != null) {
            callback.invoke();
        }
    }


    public static final void onWatchVideoClick(WatchVideoAdDialog fragment, View it) {
        // Same order as onSubscribeClick: dismiss first, then invoke the callback if one is set.
        fragment.dismissAllowingStateLoss();
        Function0<Unit> callback = fragment.watchVideoCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Per-instance cache from view id to view, emptied after super.onDestroyView so stale views
     * are not reused.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Finds a view in the fragment's root and caches it by id
    public View findCachedView(int i) {
        // Repeated lookups of the same id in onViewCreated are served from here after the first
        // hit. Misses are not stored, so a missing id yields null each time.
        View cachedView = viewCache.get(i);
        if (cachedView == null) {
            View rootView = getView();
            if (rootView != null) {
                cachedView = rootView.findViewById(i);
                if (cachedView != null) {
                    viewCache.put(i, cachedView);
                    return cachedView;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }

}
