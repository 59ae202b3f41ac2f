package app.ui.wallpaper.screen.preview.guide;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.wallpaper.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;

/**
 * <p>Full-screen DialogFragment that displays the static wallpaper guide.
 * The dialog is dismissed when the user taps on the root view.
 */
public final class StaticWallpaperGuideDialog extends DialogFragment {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public static final void onRootViewClick(StaticWallpaperGuideDialog this$0, View it) {
        this$0.dismissDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -1;
                attributes.gravity = 17;
                window.setDimAmount(0.0f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        return inflater.inflate(R.layout.dialog_static_wallpaper_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String jsonString = StringDecoder.decode("");
        String blockName = StringDecoder.decode("");
        CommonSharedPrefs.putBoolean(jsonString, getContext(), blockName, true);
        ConstraintLayout rootView = (ConstraintLayout) _$_findCachedViewById(R.id.cl_root_view);
        rootView.setOnClickListener(v -> onRootViewClick(StaticWallpaperGuideDialog.this, v));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // ignored
        }
    }

    public final void dismissDialog() {
        dismissAllowingStateLoss();
    }

    public final void showIn(FragmentActivity activity) {
        String tagName = StringDecoder.decode("");
        show(activity.getSupportFragmentManager(), tagName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        _$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        View view = _$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view != null) {
                _$_findViewCache.put(i, view);
            }
        }
        return view;
    }
}
