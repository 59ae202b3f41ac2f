/*
 * Gives a FrameLayout a white rounded-card background built from the shared corner-radius
 * dimension, and NotificationPopup uses it to wrap the notification content. The corner radius and
 * the 4 dp left and right offsets are read once in the constructor, so changes to the resources
 * take effect only for new instances.
 */
package notification.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.xal.notificationhelper.notificationhelperlib.R;

import notification.NotificationDrawables.BaseRoundedDrawable;
import notification.NotificationDrawables.DimensionUtil;
import notification.NotificationDrawables.RoundedBackground;
import notification.NotificationDrawables.RoundedDrawable;

public class RoundedFrameLayout extends FrameLayout {

    public RoundedFrameLayout(Context context) {
        super(context);

        final Resources resources = context.getResources();
        final int cornerRadius = resources.getDimensionPixelSize(R.dimen.common_corner_radius);
        // The radius is set on the white drawable here and also passed to RoundedBackground, so
        // both use the same radius.
        BaseRoundedDrawable topRoundedDrawable = new RoundedDrawable(Color.WHITE);
        topRoundedDrawable.setCornerRadius(cornerRadius);

        // Offsets converted from 4 dp to pixels for the current density are passed to
        // RoundedBackground.
        final float offsetLeft = DimensionUtil.dpToPx(context, 4);
        final float offsetRight = DimensionUtil.dpToPx(context, 4);

        setBackgroundDrawable(new RoundedBackground(resources,
                topRoundedDrawable, cornerRadius,
                offsetLeft, offsetRight));
    }
}
