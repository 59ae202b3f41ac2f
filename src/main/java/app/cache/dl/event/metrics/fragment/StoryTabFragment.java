/*
 * Story tab page that, on initContent, reads a start index from its arguments and sets up a pager
 * sized by the count of the panel held by the PanelManager singleton. Page selections pass through
 * a chain of checks before they can reach onImageSelected. View lookups go through an id-keyed
 * cache that is emptied when the view is destroyed.
 */
package app.cache.dl.event.metrics.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.dl.event.metrics.VipGoodsRepositoryHolder;
import app.cache.dl.event.metrics.ImageTemplate;
import app.cache.dl.event.metrics.PanelManager;
import app.cache.dl.event.metrics.ui.BaseActivity;

import app.base.common.StringDecoder;

public final class StoryTabFragment extends DisplayUtils {
    
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public void initContent() {
        loadStoryPages();
    }

    public final void loadStoryPages() {
        Bundle arguments = getArguments();
        // Stays 0 when there are no arguments or the key is missing.
        int index = 0;
        if (arguments != null) {
            index = arguments.getInt(StringDecoder.decode("EQVKPBkIBVc="), 0);
        }
        VipGoodsRepositoryHolder basePanel = PanelManager.companion.getInstance().getFragment();
        // Without a panel no pager is set up.
        if (basePanel != null) {
            setupPager(index, basePanel.getCount());
        }
    }

    public final boolean isPositionValid(int position) {
        return true;
    }

    // Refreshes the pager and reports true when it holds more than one page
    public final boolean isPagerSingle(int totalCount) {
        ViewPager2 viewPager = (ViewPager2) findViewById(R.id.story_viewpager2);
        RecyclerView.Adapter adapter;
        // A missing pager or adapter counts as zero items, so the method returns false.
        int itemCount = (viewPager == null || (adapter = viewPager.getAdapter()) == null) ? 0 : adapter.getItemCount();
        if (itemCount > 1) {
            refreshStoryPager();
            return true;
        }
        return false;
    }

    public final void onImageSelected(int index) {
    }

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public void onPageSelected(int position) {
        BaseActivity activity;
        Object obj;
        // The checks run left to right, and the first one that ends the method skips the rest.
        // onImageSelected is reached only when none of them returns early and the activity's item
        // at the current position is an ImageTemplate.
        if (isPositionValid(position) || isPagerSingle(position) || (activity = getBaseActivity()) == null || (obj = activity.getItem(getCurrentPosition())) == null || !(obj instanceof ImageTemplate)) {
            return;
        }
        onImageSelected(position);
    }

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public void onPageScrolled(int position, int positionOffsetPixels) {
    }

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public DisplayUtils getDisplayUtils() {
        return this;
    }

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public void clearViews() {
        this.cachedViews.clear();
    }

    @Override // app.cache.dl.event.metrics.fragment.DisplayUtils
    public View findViewById(int id) {
        Map<Integer, View> map = this.cachedViews;
        View cachedView = map.get(Integer.valueOf(id));
        // Only successful lookups are cached, so an id that was not found is searched again on the
        // next call.
        if (cachedView == null) {
            View view = getView();
            // getView is null before the view exists or after it is destroyed, which yields null
            // here.
            cachedView = view != null ? view.findViewById(id) : null;
            if (cachedView != null) {
                map.put(Integer.valueOf(id), cachedView);
            }
        }
        return cachedView;
    }
}
