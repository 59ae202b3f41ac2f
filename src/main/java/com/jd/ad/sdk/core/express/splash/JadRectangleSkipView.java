/*
 * Draws a rectangular skip button for a splash ad with a countdown. It inflates a layout that
 * holds a count text and runs a once-per-second tick on the view's own message queue. Callers call
 * configure, or setTotalCount, which uses 5, to set the starting seconds and a SkipListener, and
 * then call startCountdown. Each tick shows the current number, counts down only while the window
 * has focus, and either reposts itself after 1000 ms or reports the end. The focus flag is shared
 * between onWindowFocusChanged and the tick.
 */
package com.jd.ad.sdk.core.express.splash;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jd.ad.sdk.R;

import java.util.Locale;

import app.base.common.StringDecoder;

/**
 * 矩形样式的跳过按钮，带倒计时
 */
public class JadRectangleSkipView extends FrameLayout {

    /**
     * The text view from the inflated layout. While it is null the tick returns without reposting,
     * so the countdown stops.
     */
    public TextView countText;

    /**
     * Set by configure and read at click time and at countdown end, with a null check each time.
     */
    public SkipListener listener;

    /**
     * The per-second tick built in each constructor. It reposts itself, so one started chain keeps
     * running until the count drops below zero.
     */
    public Runnable countdownTask;

    /**
     * The number shown on the next tick. startCountdown resets it to 5 when it is outside 1..30.
     */
    public int remainingSeconds;

    /**
     * Starts true. While it is false the tick still redraws and reposts but does not decrement,
     * which pauses the count.
     */
    public boolean windowFocused;


    /**
     * Worked example: starting at 5 with focus held, the ticks show 5, 4, 3, 2, 1, 0. After 0 is
     * shown the count becomes -1 and onCountdownFinished fires, about five seconds after the first
     * tick.
     */
    public JadRectangleSkipView(Context context) {
        super(context);
        this.windowFocused = true;
        this.countdownTask = new Runnable() {
            @Override
            public void run() {
                if (countText == null) {
                    return;
                }
                // The format pattern is decoded at runtime and filled with remainingSeconds in the
                // default locale.
                countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("id2KvdLmShwx"), remainingSeconds));
                // The text is set before the decrement, so the screen always shows the value
                // before it is lowered.
                if (windowFocused) {
                    remainingSeconds--;
                }
                // The check is below zero rather than zero, so 0 stays on screen for a full
                // second. Once finished, the task is not posted again.
                if (remainingSeconds < 0) {
                    if (listener != null) {
                        listener.onCountdownFinished(JadRectangleSkipView.this);
                    }
                } else {
                    postDelayed(countdownTask, 1000);
                }
            }
        };

        initView(context);
    }

    public JadRectangleSkipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.windowFocused = true;
        // Same tick as in the single-argument constructor.
        this.countdownTask = new Runnable() {
            @Override
            public void run() {
                if (countText == null) {
                    return;
                }
                countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("id2KvdLmShwx"), remainingSeconds));
                if (windowFocused) {
                    remainingSeconds--;
                }
                if (remainingSeconds < 0) {
                    if (listener != null) {
                        listener.onCountdownFinished(JadRectangleSkipView.this);
                    }
                } else {
                    postDelayed(countdownTask, 1000);
                }
            }
        };

        initView(context);
    }

    public JadRectangleSkipView(Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.windowFocused = true;
        // Same tick as in the single-argument constructor.
        this.countdownTask = new Runnable() {
            @Override
            public void run() {
                if (countText == null) {
                    return;
                }
                countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("id2KvdLmShwx"), remainingSeconds));
                if (windowFocused) {
                    remainingSeconds--;
                }
                if (remainingSeconds < 0) {
                    if (listener != null) {
                        listener.onCountdownFinished(JadRectangleSkipView.this);
                    }
                } else {
                    postDelayed(countdownTask, 1000);
                }
            }
        };

        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public JadRectangleSkipView(Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.windowFocused = true;
        // Same tick as in the single-argument constructor.
        this.countdownTask = new Runnable() {
            @Override
            public void run() {
                if (countText == null) {
                    return;
                }
                countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("id2KvdLmShwx"), remainingSeconds));
                if (windowFocused) {
                    remainingSeconds--;
                }
                if (remainingSeconds < 0) {
                    if (listener != null) {
                        listener.onCountdownFinished(JadRectangleSkipView.this);
                    }
                } else {
                    postDelayed(countdownTask, 1000);
                }
            }
        };

        initView(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Keeps the focus state that the tick reads, so counting pauses while another window holds
     * focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowFocused = hasWindowFocus;
    }

    /**
     * Inflates with a null root, so the layout root's own layout params are not applied. It then
     * adds the result as a child and keeps its tv_count view.
     */
    private void initView(Context context) {
        View view;
        view = LayoutInflater.from(context)
                .inflate(R.layout.jad_skip_btn, null);
        countText = view.findViewById(R.id.tv_count);
        addView(view);
    }

    /**
     * 设置跳过按钮的总数和点击监听器
     *
     * @param listener
     */
    public void setTotalCount(@NonNull SkipListener listener) {
        // Always starts from 5 seconds.
        configure(5, listener);
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Values outside 1..30 fall back to 5. This covers 0 on a view that was never configured,
        // and also, for example, configure(60, l).
        if (remainingSeconds < 1 || remainingSeconds > 30) {
            remainingSeconds = 5;
        }

        // The first tick runs on the UI thread at once with no delay. Each call starts another
        // self-reposting chain that also decrements.
        post(countdownTask);
    }

    /**
     * 设置跳过按钮的总数和点击监听器
     *
     * @param totalCount
     * @param listener
     */
    public void configure(int totalCount, @NonNull SkipListener listener) {
        // No range check is done here; startCountdown applies the 1..30 limit.
        this.remainingSeconds = totalCount;
        this.listener = listener;

        // The listener field is read at click time, so a later configure call replaces the click
        // target as well.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JadRectangleSkipView.this.listener != null) {
                    JadRectangleSkipView.this.listener.onClick(v);
                }
            }
        });
    }

    public boolean isWindowFocused() {
        return windowFocused;
    }

    /**
     * Both callbacks receive a View: onClick gets the clicked view and onCountdownFinished gets
     * the skip view itself.
     */
    public interface SkipListener {
        void onClick(View skipView);

        void onCountdownFinished(View skipView);
    }
}
