/*
 * Shows a countdown number that changes once a second and calls a listener when it reaches zero.
 * start shows the view and draws the first number. Each updateCount posts a what=1 message
 * carrying the current count one second later, and CountdownHandler turns it into
 * updateCount(count - 1), so the chain runs until zero hides the view and calls onFinish. cancel
 * stops the chain without calling the listener.
 */
package app.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.lang.ref.SoftReference;

import app.base.common.StringDecoder;
import app.camera.util.DebugLog;

/**
 * 倒计时控件，每秒刷新一次数字，结束后回调监听。
 */
public class CountdownView extends FrameLayout {

    public static final String TAG = StringDecoder.decode("IiVsGzlBLnYCI0E8cBA6");

    public TextView countdownText;
    public int countdown = 0;//倒计时

    public Animation numberAnimation;
    public final Handler handler = new CountdownHandler(this);

    public interface OnFinishListener {
        public void onFinish();
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setListener(OnFinishListener listener) {
        finishListener = listener;
    }

    public OnFinishListener finishListener;

    public boolean isCounting() {
        return countdown > 0;
    }

    public static class CountdownHandler extends Handler {
        /**
         * Holds the view only softly, so a queued tick does not keep it alive; once the reference
         * is cleared, the message is dropped and the countdown stops.
         */
        public SoftReference<CountdownView> view;
        public CountdownHandler(CountdownView view) {
            this.view = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (view.get() != null) {
                    tick(view.get(), msg.arg1 - 1);
                }
            }
        }
    }


    public static void tick(CountdownView view, int count) {
        view.updateCount(count);
    }

    /**
     * 开启
     */
    public void start(int count) {
        if (count <= 0) {
            DebugLog.log(TAG, StringDecoder.decode("KARPNAEIDhk8AxEfTXULDhgZNgIUBE0xAhYEGSEEDA9Lb00=") + count + StringDecoder.decode("QRlcNgIPDko="));
            return;
        }
        // Drops any tick queued by an earlier run, so calling start while counting restarts from
        // count rather than running two tick chains.
        handler.removeMessages(1);
        setVisibility(VISIBLE);
        updateCount(count);
    }

    public final void init(Context context) {
        inflate(getContext(), R.layout.a1a, this);
        countdownText = (TextView)findViewById(R.id.ajj);
        numberAnimation = AnimationUtils.loadAnimation(context, R.anim.ag);
    }

    public void cancel() {
        // Only acts while counting, so cancelling an idle view leaves its visibility alone.
        if (countdown > 0) {
            countdown = 0;
            handler.removeMessages(1);
            setVisibility(INVISIBLE);
        }
    }

    public final void updateCount(int count) {
        countdown = count;
        if (countdown == 0) {
            setVisibility(INVISIBLE);
            // The listener must be set before any countdown reaches zero.
            finishListener.onFinish();
        } else {
            String text = String.format(getResources().getConfiguration().locale, StringDecoder.decode("RA4="), count);
            countdownText.setText(text);
            // Resetting and clearing first restarts the animation on every tick, even if the last
            // one is still playing.
            numberAnimation.reset();
            countdownText.clearAnimation();
            countdownText.startAnimation(numberAnimation);

            // arg1 carries the number just shown, so start(3) shows 3, then 2 after 1 s, 1 after 2
            // s, and after 3 s updateCount(0) hides the view and finishes.
            Message msg = handler.obtainMessage(1, countdown, 0);
            handler.sendMessageDelayed(msg, 1000);
        }
    }
}
