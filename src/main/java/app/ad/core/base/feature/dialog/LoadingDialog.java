package app.ad.core.base.feature.dialog;

import android.content.Context;

import com.filter.camera.lite.ad.R;

import app.camera.AdLoadingView;

import app.camera.ui.base.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public AdLoadingView adLoadingView;
    public String loadingText;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.ad_loading_dialog_layout);
        adLoadingView = (AdLoadingView) findViewById(R.id.ad_loading_view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setCancelable(boolean cancel) {
        super.setCancelable(cancel);
    }

    @Override
    public void show() {
        super.show();
        // 显示加载动画
        adLoadingView.showLoadingAnimation(true);
        if (loadingText != null) {
            adLoadingView.setLoadingText(loadingText);
        }
    }
}
