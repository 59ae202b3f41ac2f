package app.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieListener;
import app.base.common.StringDecoder;

public class LoopingLottieView extends LottieAnimationView {
    public static final String TAG = StringDecoder.decode("");
    public static final Boolean DEBUG = Boolean.FALSE;

    public Handler handler;

    public Runnable replayRunnable = this::playAnimation;

    public int interruptWaitTime;

    public LoopingLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopingLottieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enableMergePathsForKitKatAndAbove(true);
        addAnimatorListener(animatorListener);
        setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable throwable) {
                if (DEBUG) {
                    Log.d(TAG, StringDecoder.decode("") + throwable.getMessage());
                }
            }
        });
    }

    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            if (handler != null) {
                handler.removeCallbacks(replayRunnable);
                handler.postDelayed(replayRunnable, interruptWaitTime);
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        removeAllAnimatorListeners();
        animatorListener = null;
        if (handler != null) {
            handler.removeCallbacks(replayRunnable);
            handler = null;
        }
        replayRunnable = null;
        cancelAnimation();
    }

    public void setInterruptWaitTime(int millis) {
        interruptWaitTime = millis;
        if (handler == null) {
            handler = new Handler();
        }
    }

    // 忽略父类抛出的异常
    @Override
    public void playAnimation() {
        try {
            super.playAnimation();
        } catch (Exception e) {

        }
    }

    // 忽略父类抛出的异常
    @Override
    public void resumeAnimation() {
        try {
            super.resumeAnimation();
        } catch (Exception e) {

        }
    }

    // 忽略父类抛出的异常
    @Override
    public void pauseAnimation() {
        try {
            super.pauseAnimation();
        } catch (Exception e) {

        }
    }

    /** Plays the animation over and over: each end starts it again after the wait. */
    public void playLoop() {
        setInterruptWaitTime(interruptWaitTime);
        playAnimation();
    }

    /** Stops the replays and the animation. */
    public void stopLoop() {
        if (handler != null) {
            handler.removeCallbacks(replayRunnable);
            handler = null;
        }
        cancelAnimation();
    }

    /** Drops the shown animation before another is loaded. */
    public void clearComposition() {
        cancelAnimation();
    }

    /** Plays the animation set by setComposition. */
    public void startAnimation() {
        playAnimation();
    }

    public static Boolean isDebug() {
        return DEBUG;
    }

    public static Runnable getRunnable(LoopingLottieView lottieView) {
        return lottieView.replayRunnable;
    }

    public static Handler getHandler(LoopingLottieView lottieView) {
        return lottieView.handler;
    }

    public static int getInterruptWaitTime(LoopingLottieView lottieView) {
        return lottieView.interruptWaitTime;
    }
}
