/*
 * Draws a camera tap-to-focus indicator: a white ring, a pulsing centre circle and, once locked, a
 * brightness slider plus a centre icon. focusAt and startPreview set the state, start the pulse
 * and expand animators, and post finishRunnable one second later, which calls finishAnimation to
 * pick the result state and start the shrink animator. The animators only update radius and scale
 * fields; the repeating redrawAnimator is what calls invalidate so onDraw picks them up. A delayed
 * MSG_HIDE message on the main-looper handler returns the state to DISPEAR, and onDraw then draws
 * nothing.
 */
package com.abc.camera.view.focus;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;

/**
 * 对焦框view，绘制对焦圈、中心图标和亮度调节条
 */
public class FocusRingView extends View {
    /**
     * Message code for the delayed hide; it is only compared with msg.what, while the actual delay
     * is passed to sendHideMessage.
     */
    private static final int MSG_HIDE = 3500;

    /**
     * onDraw draws the ring in every state except DISPEAR, a filled pulse for START, FOCUSING and
     * FREEZED, ticks and the icon for LOCKED, and an outlined pulse for SUCCEED and FAILED.
     */
    private static final int FOCUS_STATE_START = 0;
    private static final int FOCUS_STATE_FOCUSING = 1;
    private static final int FOCUS_STATE_LOCKED = 3;
    private static final int FOCUS_STATE_FREEZED = 2;
    private static final int FOCUS_STATE_SUCCEED = 5;
    private static final int FOCUS_STATE_FAILED = 4;
    private static final int FOCUS_STATE_DISPEAR = -1;

    /**
     * HALF mode hides the ticks and icon, shortens the locked hide delay to 1500 ms and turns off
     * the tap-inside-ring callback.
     */
    private static final int UI_MODE_NORMAL = 0;
    private static final int UI_MODE_HALF = 1;

    static {
        StringDecoder.decode("JwVaIB4zA1cyOwgPTg==");
    }

    public int state = FOCUS_STATE_DISPEAR;

    public int uiMode = UI_MODE_NORMAL;

    /**
     * 对焦锁定时点击对焦框内部的回调
     */
    public interface FocusTapListener {
        void onTap();
    }

    public Paint paint;
    public ValueAnimator redrawAnimator, expandAnimator, shrinkAnimator, pulseAnimator;
    /**
     * Starts as a no-op so onTap can be called before setListener; setListener may still store
     * null, which focusAt checks.
     */
    public FocusTapListener listener = new FocusTapListener() {
        @Override
        public void onTap() {
        }
    };
    public Bitmap bitmap;
    public Rect bitmapRect;
    /**
     * centerX and centerY are the focus point in view pixels, and a 0 in either is treated as
     * unset by onDraw; rotation is in degrees and is applied around that point.
     */
    public int centerX, centerY, rotation;
    public int viewWidth, viewHeight;
    public int focusColor = Color.WHITE;
    /**
     * 选中框除内部实心圆、白色勾线和外部弧线以外部分的颜色
     */
    public int accentColor = Color.parseColor(StringDecoder.decode("QlMJMwsHDF8z"));
    /**
     * All sizes are set in pixels by init. currentRadius moves between touchRadius and ringRadius,
     * and pulseRadius between pulseStartRadius and pulseEndRadius.
     */
    public float bitmapWidth, bitmapHeight, ringStrokeWidth,
            touchRadius, ringRadius,
            scale/**中心图标大小变化的倍数*/,

    /**选中时圆的起始大小*/
    pulseStartRadius, pulseStrokeWidth,
            /**选中时圆大小的结束值*/
            pulseEndRadius, tickOffset,
            currentRadius, pulseRadius,
            tickRadius, tickDistance, tickBarLength, /**白色竖线直径*/tickStrokeWidth,
            /**白色竖线长度*/tickLength;
    public int animDuration, pulseDuration;
    public float centerDotRadius;
    public float lineStrokeWidth;

    /**
     * Range 0 to 100, where 50 puts the slider dot level with the focus centre.
     */
    public int brightness = 50;

    public FocusRingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs on the main looper. Cancelling redrawAnimator fires its cancel listener, which
     * invalidates, so the view redraws once in the DISPEAR state and shows nothing.
     */
    public Handler handler = new Handler(getContext().getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HIDE) {
                state = FOCUS_STATE_DISPEAR;
                redrawAnimator.cancel();
                expandAnimator.cancel();
                shrinkAnimator.cancel();
            }
        }
    };
    /**
     * Posted one second after focusAt or startPreview and reports a successful focus that should
     * show ticks.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finishAnimation(true, true);
        }
    };
    public ValueAnimator rotateAnimator;

    public int getBrightness() {
        return brightness;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (state == FOCUS_STATE_DISPEAR) {
            return;
        }
        // Both sizes are 0 before the first measure, so there is nothing to place yet.
        if (viewWidth == 0 && viewHeight == 0) {
            return;
        }
        // A real tap on the top or left edge also has a 0 coordinate and is moved to the view
        // centre.
        if (centerX == 0 || centerY == 0) {
            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
        }
        // The canvas is rotated so the slider's side follows the device orientation; the circles
        // are unaffected.
        canvas.rotate(rotation, centerX, centerY);

        drawRing(canvas);

        // The first three cases fall through, so all of them draw the filled pulse.
        switch (state) {
            case FOCUS_STATE_FOCUSING:

            case FOCUS_STATE_START:

            case FOCUS_STATE_FREEZED:
                drawPulse(canvas, true);
                break;
        }
        if (state == FOCUS_STATE_LOCKED) {
            drawTicks(canvas);
            drawBitmap(canvas);
        }
        // SUCCEED falls through to FAILED, so both draw the hollow pulse.
        switch (state) {
            case FOCUS_STATE_SUCCEED:

            case FOCUS_STATE_FAILED:
                drawPulse(canvas, false);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Ignored unless locked. Input is clamped, so 130 becomes 100 and -5 becomes 0, and the 3500
     * ms hide timer restarts so the slider stays visible while it is adjusted.
     */
    public void setBrightness(int brightness) {
        if (state != FOCUS_STATE_LOCKED) {
            return;
        }
        if (brightness > 100) {
            brightness = 100;
        } else if (brightness < 0) {
            brightness = 0;
        }
        this.brightness = brightness;
        sendHideMessage(3500);
        invalidate();
    }

    public void setListener(FocusTapListener listener) {
        this.listener = listener;
    }

    /**
     * Any value other than the two modes is ignored.
     */
    public void setUIMode(int uiMode) {
        if (uiMode != UI_MODE_HALF && uiMode != UI_MODE_NORMAL) {
            return;
        }
        this.uiMode = uiMode;
    }

    /**
     * A 2000 ms hide is set first and may be replaced below. A success moves only FOCUSING on (to
     * LOCKED or SUCCEED) and a failure moves only START on (to FREEZED or FAILED); other states
     * are left unchanged but still stop pulsing and animate back out.
     */
    public void finishAnimation(boolean succeed, boolean drawTicks) {
        sendHideMessage(2000);
        if (succeed) {
            if (state == FOCUS_STATE_FOCUSING) {
                if (drawTicks) {
                    state = FOCUS_STATE_LOCKED;
                    sendHideMessage(uiMode == UI_MODE_HALF ? 1500 : 3500);
                } else {
                    state = FOCUS_STATE_SUCCEED;
                    sendHideMessage(2000);
                }
            }
        } else {
            if (state == FOCUS_STATE_START) {
                if (drawTicks) {
                    state = FOCUS_STATE_FREEZED;
                } else {
                    state = FOCUS_STATE_FAILED;
                }
                sendHideMessage(2000);
            }

        }
        pulseAnimator.cancel();
        expandAnimator.cancel();
        shrinkAnimator.start();

    }

    /**
     * While locked in NORMAL mode, a tap whose dx and dy are each under touchRadius goes to the
     * listener and returns false without moving the ring. Any other tap moves the ring there,
     * restarts the animations and reschedules finishRunnable.
     */
    public boolean focusAt(float x, float y, int touchX) {
        if (isLocked() && Math.abs(x - centerX) < touchRadius
                && Math.abs(y - centerY) < touchRadius && uiMode == UI_MODE_NORMAL) {
            if (listener != null) {
                listener.onTap();
            }
            return false;
        }
        state = FOCUS_STATE_FOCUSING;
        centerX = (int) x;
        centerY = (int) y;
        resetRing();

        pulseAnimator.start();
        expandAnimator.start();
        removeCallbacks(finishRunnable);
        postDelayed(finishRunnable, 1000L);

        return true;
    }

    /**
     * Only starts from the hidden state; if an indicator is already showing it returns false and
     * changes nothing.
     */
    public boolean startPreview() {
        if (state == FOCUS_STATE_DISPEAR) {
            state = FOCUS_STATE_START;
            resetRing();

            pulseAnimator.start();
            expandAnimator.start();
            removeCallbacks(finishRunnable);
            postDelayed(finishRunnable, 1000L);

            return true;
        }
        return false;
    }

    /**
     * Drops any pending hide so an earlier timer cannot hide the newly started indicator.
     */
    public final void resetRing() {
        redrawAnimator.start();
        handler.removeMessages(MSG_HIDE);
    }

    public boolean isLocked() {
        return state == FOCUS_STATE_LOCKED;
    }

    public void resetBrightness() {
        brightness = 50;
        invalidate();
    }

    /**
     * Does immediately what the MSG_HIDE message does after a delay, and also drops that pending
     * message.
     */
    public void cancelAll(){
        handler.removeMessages(MSG_HIDE);
        state = FOCUS_STATE_DISPEAR;
        redrawAnimator.cancel();
        expandAnimator.cancel();
        shrinkAnimator.cancel();
    }

    /**
     * Rounds to the nearest pixel; with a density of 2.75, 18 dp gives 49.5 + 0.5 = 50 px.
     */
    public int dpToPx(float dp){
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int)(dp*scale+0.5f);
    }

    /**
     * Animates the int from the current angle straight to the target without wrapping, so 270 to 0
     * sweeps back through 180. A value of 360 is stored as 0. The new angle appears on the next
     * redraw because this listener does not invalidate.
     */
    public void animateRotation(int rotate){
        if (rotation == rotate){
            return;
        }
        if (rotateAnimator != null){
            rotateAnimator.cancel();
        }
        rotateAnimator = ValueAnimator.ofInt(rotation,rotate);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (int) animation.getAnimatedValue();
                if (rotation == 360){
                    rotation = 0;
                }
            }
        });
        rotateAnimator.start();
    }

    public final void drawTicks(Canvas canvas) {
        if (uiMode == UI_MODE_HALF) {
            return;
        }
        float x, y;
        paint.setAntiAlias(true);
        paint.setColor(focusColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Puts the slider tickRadius to the right of the centre in rotated coordinates, and
        // mirrors it to the left when that side would fall off the screen edge it faces at this
        // rotation. At about 90 degrees the rotated x axis points down the screen, so the bottom
        // edge is checked.
        if (rotation <= 45 || rotation >= 315) {
            if (centerX + tickRadius > getWidth()) {
                x = centerX - tickRadius;
            } else {
                x = centerX + tickRadius;
            }
        } else if (rotation > 45 && rotation <= 135) {
            if (centerY + tickRadius > getHeight()) {
                x = centerX - tickRadius;
            } else {
                x = centerX + tickRadius;
            }
        } else if (rotation > 135 && rotation < 225) {
            if (centerX - tickRadius < 0) {
                x = centerX - tickRadius;
            } else {
                x = centerX + tickRadius;
            }
        } else {
            if (centerY - tickRadius < 0) {
                x = centerX - tickRadius;
            } else {
                x = centerX + tickRadius;
            }
        }
        // At 50 the dot sits at centerY, at 100 it sits at the bar's top end (centerY -
        // tickBarLength/2), and at 0 at the bottom; 75 moves it up a quarter of the bar length.
        y = centerY - ((brightness - 50) / 100.f * tickBarLength);
        canvas.drawCircle(x, y, centerDotRadius, paint);

        paint.setStrokeWidth(tickStrokeWidth);
        canvas.save();
        // Draws eight short rays, one every 45 degrees, each spanning from tickDistance -
        // tickOffset to that minus tickLength away from the dot; save and restore undo the
        // rotations.
        for (int i = 0; i < 8; i++) {
            canvas.drawLine(x, y - tickDistance + tickOffset, x, y - tickDistance + tickOffset + tickLength, paint);
            canvas.rotate(45, x, y);
        }
        canvas.restore();


        //小圆点上下两侧到亮度条两端的线段
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setColor(accentColor);
        // Each bar segment stops tickDistance short of the dot and is drawn only when it would be
        // longer than that gap, so near 0 or 100 one segment is left out.
        if (y - (centerY - tickBarLength / 2) > tickDistance) {
            canvas.drawLine(x, centerY - tickBarLength / 2, x, y - tickDistance, paint);
        }
        if (centerY + tickBarLength / 2 - y > tickDistance) {
            canvas.drawLine(x, centerY + tickBarLength / 2, x, y + tickDistance, paint);
        }
        // The paint is shared by all draw methods, so each method resets it to defaults when it is
        // done.
        paint.reset();
    }

    /**
     * Only one hide is pending at a time, and the most recent delay wins.
     */
    public final void sendHideMessage(int delay) {
        handler.removeMessages(MSG_HIDE);
        handler.sendEmptyMessageDelayed(MSG_HIDE, delay);
    }

    /**
     * A filled circle is drawn while focusing and an outlined one once a result is shown.
     */
    public final void drawPulse(Canvas canvas, boolean solid) {
        paint.setAntiAlias(true);
        paint.setColor(focusColor);
        paint.setStrokeCap(Paint.Cap.ROUND);

        if (solid) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStrokeWidth(pulseStrokeWidth);
            paint.setStyle(Paint.Style.STROKE);
        }

        canvas.drawCircle(centerX, centerY, pulseRadius, paint);
        paint.reset();
    }

    public final void init() {
        paint = new Paint();
        // bitmapRect covers the whole decoded bitmap and is used as the source rectangle for
        // drawBitmap.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a5v);
        bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        bitmapWidth = dpToPx(18);
        bitmapHeight = dpToPx(18);
        ringStrokeWidth = dpToPx(1);
        touchRadius = dpToPx(36);
        ringRadius = dpToPx(32);
        animDuration = 300;
        scale = 1f;

        pulseStartRadius = dpToPx(6);
        pulseStrokeWidth = dpToPx(1.5f);
        pulseEndRadius = dpToPx(4);
        pulseDuration = 200;

        tickRadius = dpToPx(53);
        tickBarLength = dpToPx(151);
        lineStrokeWidth = dpToPx(.5f);
        centerDotRadius = dpToPx(5);
        tickDistance = dpToPx(13);
        tickStrokeWidth = dpToPx(.6f);
        tickLength = dpToPx(3);
        tickOffset = dpToPx(2);


        currentRadius = touchRadius;
        pulseRadius = pulseStartRadius;
        // Its values are unused; it repeats every 30 ms and invalidates on start, each repeat and
        // cancel, giving about 33 redraws a second.
        redrawAnimator = ValueAnimator.ofInt(0, 1);
        redrawAnimator.setDuration(30);
        redrawAnimator.setRepeatCount(ValueAnimator.INFINITE);
        redrawAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                invalidate();
            }
        });

        // Over 300 ms the ring closes in from touchRadius (36 dp) to ringRadius (32 dp) around the
        // point.
        expandAnimator = ValueAnimator.ofFloat(touchRadius, ringRadius);
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentRadius = (float) animation.getAnimatedValue();
            }
        });
        expandAnimator.setDuration(animDuration);

        shrinkAnimator = ValueAnimator.ofFloat(ringRadius, touchRadius);
        shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentRadius = (float) animation.getAnimatedValue();
                // Maps ringRadius to 0.6 and touchRadius to 1.0, so 34 dp gives 0.8. Scale stays 1
                // until the first of these updates.
                scale = 0.6f + 0.4f * (currentRadius - ringRadius) / (touchRadius - ringRadius);
            }
        });
        shrinkAnimator.setDuration(animDuration);

        // Runs forever, going 6 dp to 4 dp and back in 200 ms each way, until finishAnimation
        // cancels it.
        pulseAnimator = ValueAnimator.ofFloat(pulseStartRadius, pulseEndRadius);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pulseRadius = (float) animation.getAnimatedValue();
            }
        });
        pulseAnimator.setDuration(pulseDuration);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Nothing is drawn until focusAt or startPreview changes this state.
        state = FOCUS_STATE_DISPEAR;

    }

    public final void drawBitmap(Canvas canvas) {
        if (uiMode == UI_MODE_HALF) {
            return;
        }
        paint.setAntiAlias(true);
        // The icon keeps its centre on the focus point and is scaled, so at scale 0.6 an 18 dp
        // icon is drawn at 10.8 dp.
        canvas.drawBitmap(
                bitmap,
                bitmapRect,
                new RectF(centerX - bitmapWidth / 2 * scale, centerY - bitmapHeight / 2 * scale,
                centerX + bitmapWidth / 2 * scale, centerY + bitmapHeight / 2 * scale), paint);
        paint.reset();
    }

    /**
     * 绘制对焦框的外圈
     */
    public final void drawRing(Canvas canvas) {
        paint.setAntiAlias(true);
        // The ring is always white, whatever focusColor is set to.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStrokeWidth(ringStrokeWidth);
        canvas.drawCircle(centerX, centerY, currentRadius, paint);

        paint.reset();
    }
}
