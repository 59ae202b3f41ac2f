/*
 * Stand-in helper shared by the ad SDK stand-ins: the plain placeholder that a stand-in serves in place of
 * a network's ad, a solid shape with the title the code gave the request.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAdView extends FrameLayout {
    /** Splash placeholders: the solid colour, the skip label's colour. */
    public static final int SPLASH_COLOR = 0xFF3F51B5;
    public static final int INTERSTITIAL_COLOR = 0xFF00897B;
    public static final int NATIVE_COLOR = 0xFFE65100;
    public static final int BANNER_COLOR = 0xFF8E24AA;
    public static final int REWARD_COLOR = 0xFFD81B60;

    public final TextView titleView;
    public final TextView skipView;

    public PlaceholderAdView(Context context, String title, int color, boolean withSkip) {
        super(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(12f);
        setBackground(shape);
        setClickable(true);

        titleView = new TextView(context);
        titleView.setText(title == null ? "" : title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18f);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (withSkip) {
            skipView = new TextView(context);
            skipView.setText("Skip");
            skipView.setTextColor(Color.WHITE);
            skipView.setPadding(24, 12, 24, 12);
            GradientDrawable skipShape = new GradientDrawable();
            skipShape.setColor(0x88000000);
            skipShape.setCornerRadius(24f);
            skipView.setBackground(skipShape);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.setMargins(0, 32, 32, 0);
            addView(skipView, lp);
        } else {
            skipView = null;
        }
    }
}
