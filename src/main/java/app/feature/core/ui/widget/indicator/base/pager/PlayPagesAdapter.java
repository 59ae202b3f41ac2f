package app.feature.core.ui.widget.indicator.base.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import ads.banner.PageListHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pages of the "play" pager: each page lists its items; a tap on an item runs onItemClick.
 */
public final class PlayPagesAdapter extends PagerAdapter {
    public final boolean closeOnClick;
    public final List<PageListHolder> pages;
    public final Function0<Unit> onItemClick;

    public PlayPagesAdapter(boolean closeOnClick, List<PageListHolder> pages, Function0<Unit> onItemClick) {
        this.closeOnClick = closeOnClick;
        this.pages = pages;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        List<?> items = pages.get(position).getPages();
        if (items != null) {
            for (Object item : items) {
                TextView text = new TextView(container.getContext());
                text.setText(String.valueOf(item));
                text.setOnClickListener(v -> {
                    if (closeOnClick && onItemClick != null) {
                        onItemClick.invoke();
                    }
                });
                page.addView(text);
            }
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
