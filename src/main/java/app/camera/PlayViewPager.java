package app.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the cleaner page's suggestion cards.
 */
public class PlayViewPager extends ViewPager {

    public PlayViewPager(Context context) {
        super(context);
    }

    public PlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
