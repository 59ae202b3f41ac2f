package app.base.common.popup;

import android.view.View;

/**
 * View measuring for the pop-up animations.
 */
public final class ViewHeightUtils {

    /** The view's height; a view not laid out yet is measured first. */
    public static final int getHeight(View view) {
        int height = view.getHeight();
        if (height > 0) {
            return height;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }
}
