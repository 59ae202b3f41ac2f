package app.support.main.main.main.pager;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter without pages: set on a pager to let go of the pages it showed. */
public final class EmptyPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
