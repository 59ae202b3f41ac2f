package app.main.common.ad.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;

public final class UnlockDialog extends BaseSplashDialogFragment {

    public View.OnClickListener unlockListener;
    public UnlockDialog.CancelListener cancelListener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringDecoder.decode("");
    }

    public static final void onCloseClick(UnlockDialog unlockDialog, View view) {
        unlockDialog.dismissAllowingStateLoss();
        if (unlockDialog.cancelListener != null) {
            unlockDialog.cancelListener.onCancel();
        }
    }

    public static final void onUnlockClick(UnlockDialog unlockDialog, View view) {
        if (unlockDialog.unlockListener != null) {
            unlockDialog.unlockListener.onClick(view);
        }
        unlockDialog.dismissAllowingStateLoss();
    }

    // Back cancels the dialog; every key event is consumed.
    public static final boolean onKeyDown(UnlockDialog unlockDialog, DialogInterface dialog, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            if (unlockDialog.cancelListener != null) {
                unlockDialog.cancelListener.onCancel();
            }
            unlockDialog.dismissAllowingStateLoss();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(1);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), 30.0f), 0, ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), 30.0f), 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
                if (getDialog() != null) {
                    getDialog().setCancelable(false);
                }
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                }
                if (getDialog() != null) {
                    getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onKeyDown(this, dialogInterface, keyCode, keyEvent));
                }
                return layoutInflater.inflate(getLayoutId(), viewGroup, false);
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        findView(com.filter.camera.lite.R.id.llUnlock).setOnClickListener(clicked -> onUnlockClick(this, clicked));
        findView(com.filter.camera.lite.R.id.ivClose).setOnClickListener(clicked -> onCloseClick(this, clicked));
    }

    public final void setUnlockListener(View.OnClickListener onClickListener) {
        this.unlockListener = onClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Finds a view in the fragment's layout once and caches it by id.
    public View findView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                map.put(i, view);
            }
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.o6;
    }

    public interface CancelListener {
        void onCancel();
    }
}
