package app.ui.shape;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.common.StringDecoder;

/**
 * A one-time hint laid over the whole window: a title and a hand that shows the gesture
 * (orientation 0 = swipe across, 1 = swipe up and down). A tap anywhere dismisses it. It stands in
 * the decor view under TAG, so a page can find it and dismiss it.
 */
public final class HandGestureView extends FrameLayout {

    public static final String TAG = StringDecoder.decode("");

    public final Activity activity;
    public final TextView titleView;
    public final View handView;

    public HandGestureView(Activity activity, String title, int orientation) {
        super(activity);
        this.activity = activity;
        setTag(TAG);
        setBackgroundColor(0x99000000);
        setClickable(true);
        setOnClickListener(v -> dismiss());

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        handView = new View(activity);
        handView.setBackgroundColor(Color.WHITE);
        int size = dp(activity, 48);
        LinearLayout.LayoutParams handParams = orientation == 0
                ? new LinearLayout.LayoutParams(size * 2, size)
                : new LinearLayout.LayoutParams(size, size * 2);
        column.addView(handView, handParams);

        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(activity, 16);
        column.addView(titleView, titleParams);

        addView(column, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public static final class Builder {
        public final Activity activity;
        public String title = "";
        public int orientation;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public HandGestureView build() {
            return new HandGestureView(activity, title, orientation);
        }
    }
}
