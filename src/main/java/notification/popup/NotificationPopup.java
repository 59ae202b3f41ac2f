/*
 * Shows a notification's RemoteViews in a floating window that can be swiped away. The base
 * PopupView adds the window and runs the show and hide animators, while this subclass supplies the
 * content, a wrap-content non-focusable window and the animations. A ViewDragHelper, fed by the
 * intercept and touch handlers, moves the single child. Its callback locks the drag to one axis,
 * fades the child, and on release settles it back to the origin or off screen. computeScroll
 * drives that settling until the idle state dismisses the popup, and outside touches or taps on
 * the content also dismiss it.
 */
package notification.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.customview.widget.ViewDragHelper;

import notification.NotificationDrawables.DimensionUtil;

import app.base.common.StringDecoder;

@SuppressLint("ViewConstructor")
public class NotificationPopup extends PopupView implements DialogInterface.OnDismissListener {
    public Notification notification;
    public DraggingListener draggingListener;
    /**
     * May be null, in which case createContentView returns null and the window is shown empty.
     */
    public final RemoteViews remoteViews;
    public Context context;

    public final ViewDragHelper dragHelper;

    public NotificationPopup(Context context, RemoteViews remoteViews, Notification notification) {
        super(context);
        this.context = context;
        this.remoteViews = remoteViews;
        this.notification = notification;
        // A sensitivity of 0.5 doubles the helper's touch slop, so a drag starts only after a
        // larger movement and small taps still reach the click listener.
        this.dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback(context));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // While a settle is running, each frame re-invalidates so computeScroll runs again; when
        // the helper reaches idle it calls onViewDragStateChanged, which may dismiss the popup.
        if (dragHelper.continueSettling(true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_OUTSIDE is delivered only because createLayoutParams sets
        // FLAG_WATCH_OUTSIDE_TOUCH.
        if (ev.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            dismissAnimated();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(StringDecoder.decode("KQ9YMR40Gn85AgAebjwDBQVO"), StringDecoder.decode("DgR9MBkACVEwCScYVjg6CARdOhpJQxk2DA0GXDE="));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes the window without animation; hide returns early if the popup is not showing.
        dismissImmediately();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Up and cancel end any gesture, so the helper is reset for the next down, and returning
        // false lets the child handle the event, which keeps clicks on the content working.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        // Becomes true once the helper has started a drag, which takes the rest of the gesture
        // away from the children.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consuming keeps the remaining events of the gesture coming to this view.
        return true;
    }

    public void setStateDraggingListener(DraggingListener draggingListener) {
        this.draggingListener = draggingListener;
    }

    public void clearDraggingListener() {
        if (draggingListener != null) {
            this.draggingListener = null;
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {
        /**
         * Maps the horizontal drag fraction to a fade. With factor 2 the curve is 1-(1-x)^4, so
         * dragging half the width gives 0.9375 and an alpha of 0.0625.
         */
        public Interpolator interpolator = new DecelerateInterpolator(2f);
        /**
         * Compared with |xvel|+|yvel| in pixels per second on release.
         */
        public final int flingThreshold;
        /**
         * Recomputed on every position change and read in onViewReleased.
         */
        public boolean shouldDismiss;
        // Locks the drag to the axis moved first: TRUE horizontal, FALSE vertical, null not yet chosen
        public Boolean clampLock;

        public DragCallback(Context context) {
            this.flingThreshold = DimensionUtil.dpToPx(context, 200);
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Any child may be captured, but the rest of the callback only looks at getChildAt(0).
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The first clamp call after a capture claims its axis, and from then on the other
            // axis stays pinned at 0.
            if (clampLock == null || clampLock) {
                clampLock = true;
                return left;
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (clampLock == null || !clampLock) {
                clampLock = false;
                return top;
            }
            return 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Non-zero ranges on both axes let the helper check the touch slop and size the settle
            // duration in either direction.
            return getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Resetting here lets each new gesture choose its axis afresh.
            clampLock = null;
            super.onViewCaptured(capturedChild, activePointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View view = getChildAt(0);
            if (view == null) {
                return;
            }
            final int top = view.getTop();
            final int left = view.getLeft();
            // Fires when a drag starts, and also on any state change while the child sits at the
            // origin, such as the end of a settle back to 0,0.
            if (state == ViewDragHelper.STATE_DRAGGING || (top == 0 && left == 0)) {
                if (draggingListener != null) {
                    draggingListener.onDragStarted();
                }
            }

            // Idle away from the origin means the child settled off screen. For example, a fling
            // right settles at left equal to the width, which exceeds 200, so the window is
            // removed without a further animation.
            if (state == ViewDragHelper.STATE_IDLE && (top != 0 || Math.abs(left) > 200)) {
                dismissImmediately();
            }
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View view = getChildAt(0);
            if (view == null) {
                return;
            }

            // Only the horizontal offset affects the fade, so a vertical drag leaves the child
            // opaque.
            float thresholdPercent = 1f - interpolator.getInterpolation((float) left / getMeasuredWidth());

            view.setAlpha(thresholdPercent);

            // With a width of 1080, for example, dragging past 270 px marks the popup for
            // dismissal even without a fling.
            shouldDismiss = Math.abs(left) > getMeasuredWidth() / 4 || Math.abs(top) > getMeasuredHeight() / 4;

            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // A release below both the quarter mark and the fling threshold springs back to 0,0.
            if (!shouldDismiss && Math.abs(xvel) + Math.abs(yvel) < flingThreshold) {
                dragHelper.settleCapturedViewAt(0, 0);
            } else {
                // An upward fling settles off the top; otherwise the child settles off the side.
                if (yvel < 0) {
                    dragHelper.settleCapturedViewAt(releasedChild.getLeft(), -getMeasuredHeight());
                } else if (xvel > 0) {
                    dragHelper.settleCapturedViewAt(getMeasuredWidth(), 0);
                } else {
                    dragHelper.settleCapturedViewAt(-getMeasuredWidth(), 0);
                }
            }

            // Starts the computeScroll loop that animates the settle.
            invalidate();
        }
    }

    @Override
    public View createContentView() {
        // The RemoteViews are inflated with this popup as the parent.
        final View remoteContentView = applyRemoteViews();

        if (remoteContentView == null) {
            return null;
        }

        // Wrapping the content lets the rounded background and the click listener cover the whole
        // card.
        final FrameLayout frameLayout = new RoundedFrameLayout(context);

        frameLayout.addView(remoteContentView);

        final PendingIntent contentIntent = notification.contentIntent;
        if (contentIntent != null) {
            frameLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failed send, such as a cancelled PendingIntent, is ignored, and the popup
                    // is dismissed either way.
                    try {
                        contentIntent.send();
                    } catch (Exception e) {
                    }
                    NotificationPopup.this.dismissAnimated();
                }
            });
        }

        return frameLayout;
    }

    @Override
    public void onRemoved() {
        // Stops any settle in progress before the window is removed, so computeScroll no longer
        // moves the child.
        dragHelper.abort();
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = super.createLayoutParams();

        // Only the height is changed from the full-screen base, so the width stays MATCH_PARENT.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Outside touches arrive as ACTION_OUTSIDE, touches outside the window pass to the windows
        // behind it, and the window never takes key focus, so input stays with the app underneath.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.systemUiVisibility = SYSTEM_UI_FLAG_LOW_PROFILE;

        return layoutParams;
    }

    @Override
    public AnimatorSet createHideAnimator() {
        // The hide slides the card 500 px to the right while fading it out over 300 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0, 500);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(alpha).with(translationX);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(300);

        return animatorSet;
    }

    @Override
    public AnimatorSet createShowAnimator() {
        // The show starts 40 px up and to the left, invisible, and overshoots slightly as it
        // settles into place.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, -40f, 0f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, -40f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(alpha).with(translationY).with(translationX);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());

        return animatorSet;
    }

    public final View applyRemoteViews() {
        // Returns null when there are no RemoteViews, so show adds no content view.
        if (remoteViews != null) {
            return remoteViews.apply(context, this);
        }
        return null;
    }

    /**
     * Called from onViewDragStateChanged when a drag starts or the child rests at the origin.
     */
    public interface DraggingListener {
        void onDragStarted();
    }
}
