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

    public Runnable replayRunnable = this::डकआेॅकआरआ;

    public int interruptWaitTime;

    public LoopingLottieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopingLottieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        रूू(true);
        कूकमके(animatorListener);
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
        आू();
        animatorListener = null;
        if (handler != null) {
            handler.removeCallbacks(replayRunnable);
            handler = null;
        }
        replayRunnable = null;
        मडररा();
    }

    public void setInterruptWaitTime(int millis) {
        interruptWaitTime = millis;
        if (handler == null) {
            handler = new Handler();
        }
    }

    // 忽略父类抛出的异常
    @Override
    public void डकआेॅकआरआ() {
        try {
            super.डकआेॅकआरआ();
        } catch (Exception e) {

        }
    }

    // 忽略父类抛出的异常
    @Override
    public void डमऱ़आर() {
        try {
            super.डमऱ़आर();
        } catch (Exception e) {

        }
    }

    // 忽略父类抛出的异常
    @Override
    public void मॅॅड() {
        try {
            super.मॅॅड();
        } catch (Exception e) {

        }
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
