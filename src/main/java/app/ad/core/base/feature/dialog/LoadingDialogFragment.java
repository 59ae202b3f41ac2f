package app.ad.core.base.feature.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.lite.ad.R;

import app.camera.AdLoadingView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.base.common.StringDecoder;
import kotlin.jvm.functions.Function0;

/**
 * 加载中对话框 Fragment
 */
public final class LoadingDialogFragment extends DialogFragment {

    public AdLoadingView adLoadingView;
    public String loadingText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,  StringDecoder.decode(""));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -1;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(attributes);
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCancelable(false);
            }
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(false);
            }
        } else {
            return null;
        }
        return inflater.inflate(R.layout.ad_loading_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,  StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        adLoadingView = (AdLoadingView) view.findViewById(R.id.ad_loading_view);
        if (adLoadingView != null) {
            adLoadingView.showLoadingAnimation(true);
        }
        if (loadingText.length() > 0) {
            AdLoadingView adLoadingView = this.adLoadingView;
            if (adLoadingView != null) {
                adLoadingView.setLoadingText(loadingText);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager,  StringDecoder.decode(""));
        try {
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    /**
     * 设置加载进度
     */
    public final void setProgress(int progress) {
        if (adLoadingView != null) {
            adLoadingView.setLoadingProgress(progress);
        }
    }

    /**
     * 设置加载文字
     */
    public final void setLoadingText(String text) {
        loadingText = text == null ? "" : text;
        if (adLoadingView != null) {
            adLoadingView.setLoadingText(text);
        }
    }

    public final void setCallback(Function0<Unit> callback) {
    }
}
