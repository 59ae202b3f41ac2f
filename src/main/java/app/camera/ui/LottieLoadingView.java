/*
 * A loading overlay that inflates a layout holding a Lottie view and starts a raw animation
 * resource when constructed. Each touch dispatched to it cancels the animation only if it is not
 * already playing, and is then reported as unhandled.
 */
package app.camera.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;

public final class LottieLoadingView extends LinearLayout {

    public LottieAnimationView lottieView;

    /**
     * 初始化视图。
     *
     * @param context 上下文
     */
    public LottieLoadingView(Context context) {
        super(context);

        final View      rootView              = inflate(context, R.layout.a2z, this);
        LottieAnimationView lottieAnimationView= rootView.findViewById(R.id.a9p);

        LottieAnimationView lottieView = lottieAnimationView;
        this.lottieView = lottieView;

        initView();
    }

    /**
     * 分发触摸事件前先处理动画状态。
     *
     * @param p0 触摸事件
     * @return 始终返回 false
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent p0) {
        // Without a call to super, neither this layout nor its children receive the touch;
        // returning false lets it pass to views behind.
        hideIfVisible();
        return false;
    }

    /**
     * 初始化视图，设置动画资源。
     */
    public final void initView() {
        LottieAnimationView lottieView = this.lottieView;
        if (lottieView != null) {
            // Sets the assets folder used for images the animation references, then loads the raw
            // animation and starts it unless it is already running.
            lottieView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            lottieView.setAnimation(R.raw.n);
            if (!lottieView.isAnimating()) {
                LottieAnimationView lottieView2 = this.lottieView;
                if (lottieView2 != null) {
                    lottieView2.playAnimation();
                }
            }
        }
    }

    public final void hideIfVisible() {
        LottieAnimationView lottieView = this.lottieView;

        boolean shouldHandle = lottieView != null && !lottieView.isAnimating();
        if (shouldHandle) {
            LottieAnimationView lottieView2 = this.lottieView;
            if (lottieView2 != null) {
                lottieView2.cancelAnimation();
            }
        }
    }
}
