package app.ads.base.common.interstitial.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.filter.camera.lite.ad.R;

import app.camera.ProgressBarView;
import app.camera.SuccessTickView;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.ad.splash.AnimationLoader;

public class SuccessDialog extends Dialog implements View.OnClickListener {
    static {
        StringDecoder.decode("");
    }
    public CancelListener cancelListener = null;
    public String title;
    public boolean cancelable;
    public TextView titleView;

    public ProgressBarView progressWheel;
    public FrameLayout successFrame;
    public View maskLeft, maskRight;
    public SuccessTickView successTickView;
    public AnimationSet maskAnimation;


    public SuccessDialog(Context context,
                         CancelListener cancelListener, String title, boolean cancelable) {
        super(context);
        this.cancelListener = cancelListener;
        this.title = title;
        this.cancelable = cancelable;
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if (v.getId() == R.id.action_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_dialog);
        setCancelable(cancelable);
        maskAnimation = (AnimationSet) AnimationLoader.loadAnimation(getContext(), R.anim.success_mask_layout);
        successFrame = (FrameLayout) findViewById(R.id.success_frame);
        successTickView = (SuccessTickView) findViewById(R.id.success_tick);

        progressWheel = (ProgressBarView) findViewById(R.id.progressWheel);
        progressWheel.setBarColor(getContext().getResources().getColor(R.color.success_stroke_color));
        maskLeft = successFrame.findViewById(R.id.mask_left);
        maskRight = successFrame.findViewById(R.id.mask_right);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(this.title);
    }

    public interface CancelListener {
        void onCancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 强制全屏
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(params);
    }

    @Override
    public void setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void showIndicatorView(Animation.AnimationListener listener) {
        final Animation ticker = AnimationLoader.loadAnimation(getContext(), R.anim.success_bow_roate);
        progressWheel.setVisibility(View.GONE);
        successFrame.setVisibility(View.VISIBLE);
        maskLeft.startAnimation(maskAnimation.getAnimations().get(0));
        maskRight.startAnimation(maskAnimation.getAnimations().get(1));
        successTickView.start(listener);
        maskRight.startAnimation(ticker);
    }

    public void hideIndicatorView() {
        progressWheel.setVisibility(View.VISIBLE);
        successFrame.setVisibility(View.GONE);
    }
}
