/*
 * Shows one image in a dialog fragment that fills the whole window. onCreateView removes the
 * title, zeroes the decor padding, sets the size to match the parent, centres the window on a
 * white background and adds a key listener. onViewCreated then connects the close button and has
 * Glide load the string argument stored under a fixed key into the preview ImageView. The back key
 * and the close button both end in dismissSafely. Views are found through a per-instance id cache,
 * which onDestroyView empties.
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
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.filter.camera.lite.R.id;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;

public final class ImagePreviewDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's
            // content is set, so it runs before inflating.
            currentDialog.requestWindowFeature(1);
        }

        currentDialog = this.getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // -1 is MATCH_PARENT, so the preview spans the window in both directions.
                lp.width = -1;
                lp.height = -1;
                lp.gravity = Gravity.CENTER;
                // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
                window.setBackgroundDrawable(new ColorDrawable(-1));
            }
        }

        currentDialog = this.getDialog();
        if (currentDialog != null) {
            currentDialog.setOnKeyListener((dialog, keyCode, event) -> onKeyDismiss(this, dialog, keyCode, event));
        }

        View inflate = inflater.inflate(R.layout.n6, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findCachedView returns null before the root view exists or when the id is missing, so
        // each use is null-checked.
        ImageView closeView = (ImageView) findCachedView(id.iv_complete_preview_close);
        if (closeView != null) {
            closeView.setOnClickListener((v) -> onCloseClick(this, v));
        }

        ImageView ivClose = (ImageView) findCachedView(id.iv_complete_preview);
        if (ivClose != null) {
            RequestManager glide = Glide.with(view.getContext());
            // When there are no arguments, null is passed as the model instead of throwing.
            // DiskCacheStrategy.NONE skips Glide's disk cache, so the image is decoded fresh on
            // each show.
            Bundle arguments = this.getArguments();
            ((RequestBuilder) glide.load(arguments != null ? arguments.getString(StringDecoder.decode("CAdYMgg+GlghBQ==")) : null).diskCacheStrategy(DiskCacheStrategy.NONE)).into(ivClose);
        }
    }

    // Failures while showing are ignored
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }

    }

    // Back key closes the dialog; every key event is consumed
    public static final boolean onKeyDismiss(ImagePreviewDialog fragment, DialogInterface v, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK.
        if (keyCode == 4) {
            fragment.dismissSafely();
        }
        return true;
    }


    public static final void onCloseClick(ImagePreviewDialog fragment, View it) {
        fragment.dismissSafely();
    }

    public final void dismissSafely() {
        // A plain dismiss would throw once the host has saved its state; this call still closes in
        // that case.
        this.dismissAllowingStateLoss();
    }
    /**
     * Maps a view id to its view. Only findCachedView fills it, and onDestroyView clears it so
     * views from a torn-down hierarchy are not handed back.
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
        // The first call for an id misses, searches getView() and stores the hit; later calls
        // return the stored view without walking the tree. A miss is not stored, so an absent id
        // is searched again on every call.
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
