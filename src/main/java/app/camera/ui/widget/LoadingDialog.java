package app.camera.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.camera.ui.base.BaseDialog;
import app.base.common.StringDecoder;
import app.toast2.ToastUtils;

public final class LoadingDialog extends BaseDialog {
    public long lastBackPressTime;
    public final int exitIntervalMs = 2000;
    public ValueAnimator progressAnimator;

    static {
        StringDecoder.decode("");
    }

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.nu);

        ValueAnimator animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(8000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateProgress(this, animation));
        progressAnimator = animator;
        animator.start();
    }

    public static final void updateProgress(LoadingDialog loadingDialog, ValueAnimator animation) {
        int animatedValue = Integer.parseInt(animation.getAnimatedValue().toString());
        loadingDialog.showProgress(animatedValue);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ValueAnimator anim = progressAnimator;
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastBackPressTime > this.exitIntervalMs) {
            Context context = getContext();
            String message = StringDecoder.decode("");
            ToastUtils.show(context, message);
            this.lastBackPressTime = currentTime;
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setFlags(8, 8);
        }

        super.show();
        ValueAnimator anim = this.progressAnimator;
        if (anim != null) {
            anim.start();
        }

        Window window2 = getWindow();
        if (window2 != null) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                setImmersive(decorView);
            }
        }

        Window window3 = getWindow();
        if (window3 != null) {
            window3.clearFlags(8);
        }
    }

    public final void setImmersive(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            v.setSystemUiVisibility(5894);
        }
    }

    public final void showProgress(int progress) {
        TextView tvProcess = (TextView) findViewById(R.id.tv_process);
        if (tvProcess != null) {
            String progressText = StringDecoder.decode("");
            tvProcess.setText(progress + progressText);
        }
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public final void finishProgress() {
        ValueAnimator anim = this.progressAnimator;
        if (anim != null) {
            anim.cancel();
        }
        showProgress(100);
    }
}
