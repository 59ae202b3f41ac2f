package app.camera;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swiping is switched off with setNoScroll(true).
 */
public class NoScrollViewPager extends SwipeControlViewPager {

    public NoScrollViewPager(Context context) {
        super(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        setScanScroll(!noScroll);
    }
}
