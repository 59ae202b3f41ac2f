/*
 * Shows three text options at the bottom of the screen and reports the chosen one to the host
 * through one of three optional Kotlin callbacks. The host sets the callbacks with the setters and
 * then calls show. show adds the fragment in a transaction committed with state loss allowed, logs
 * an event, and uses a pending flag that is reset in onCreate to block repeat adds.
 * onActivityCreated makes the window full width, content height, bottom-aligned and transparent.
 * onViewCreated connects each option to a handler that requests dismissal and then invokes that
 * option's callback.
 */
package app.feedback.rating.core.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.filter.camera.lite.R.id;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class WallpaperTargetDialog extends DialogFragment {

    /**
     * Each callback may be null; tapping that option then only closes the dialog. Handlers read
     * the field at tap time, so a callback set after show still takes effect.
     */
    public Function0<Unit> lockCallback;
    public Function0<Unit> wallpaperCallback;
    public Function0<Unit> bothCallback;

    /**
     * Covers the gap between show committing its transaction and the transaction running. The
     * commit is asynchronous, so isAdded stays false until the manager executes it, and a second
     * show in that window would queue another add.
     */
    private boolean showPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The add has taken effect by now, so from here on isAdded alone guards show.
        showPending = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this stage the dialog and its window have been created, so the window attributes can
        // be changed.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; setAttributes then
                    // pushes the edited params to the window.
                    lp.width = -1;
                    lp.height = -2;
                    lp.gravity = Gravity.BOTTOM;
                    window.setAttributes(lp);
                    // Colour 0 is fully transparent, so only the layout's own background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.o8, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups are not null-checked, so each of the three ids must exist in the inflated
        // layout or a NullPointerException follows.
        TextView textView = (TextView) findCachedView(id.tv_set_lock_screen);
        textView.setOnClickListener((v) -> onLockClick(this, v));
        textView = (TextView) findCachedView(id.tv_set_as_wallpaper);
        textView.setOnClickListener((v) -> onWallpaperClick(this, v));
        textView = (TextView) findCachedView(id.tv_set_both);
        textView.setOnClickListener((v) -> onBothClick(this, v));
    }

    // Adds the dialog only once and tolerates a saved state
    @Override
    public void show(FragmentManager manager, String tag) {
        // A second call while the fragment is attached or its add is still pending does nothing,
        // so the event is logged at most once per attachment.
        if (isAdded() || showPending) return;
        showPending = true;
        // Building the transaction directly instead of calling super.show allows
        // commitAllowingStateLoss, which works after the host has saved its state. In that case
        // the add is not part of the saved state.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        // Logged on each show call that passes the guard, not when the dialog becomes visible.
        AppEventLogger.logEvent(StringDecoder.decode("EQ1mJggVCF4="), null, null,
                null, null, null, null, null, null, null, null, null, 4094, null);
    }

    /**
     * Replaces any earlier callback; null clears it.
     */
    public final void setBothCallback(Function0<Unit> callback) {
        this.bothCallback = callback;
    }

    public final void setWallpaperCallback(Function0<Unit> callback) {
        this.wallpaperCallback = callback;
    }

    public final void setLockCallback(Function0<Unit> callback) {
        this.lockCallback = callback;
    }

    public static final void onLockClick(WallpaperTargetDialog fragment, View it) {
        // Dismissal is requested before the callback runs, the same order as in the other two
        // option handlers.
        fragment.dismissAllowingStateLoss();
        Function0<Unit> callback = fragment.lockCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onWallpaperClick(WallpaperTargetDialog fragment, View it) {
        fragment.dismissAllowingStateLoss();
        Function0<Unit> callback = fragment.wallpaperCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onBothClick(WallpaperTargetDialog fragment, View it) {
        fragment.dismissAllowingStateLoss();
        Function0<Unit> callback = fragment.bothCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Per-instance id-to-view cache, cleared in onDestroyView so a recreated view is looked up
     * afresh.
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
        // A hit returns at once. A miss searches the root view and stores only non-null results,
        // so a missing id is searched on every call.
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
