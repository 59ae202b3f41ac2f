/*
 * Builds a lazily loaded screen that pairs a tab strip with a non-scrolling view pager. When the
 * base class calls lazyLoad, it registers a tab listener, adds one title, creates one page
 * fragment and hands the fragment list to a state pager adapter. The titles and fragments lists
 * are kept in the same order, so title i names pager page i. Tab selection finds its page by
 * matching the tab id against title hash codes. Views are fetched through findViewCached, whose
 * cache is emptied when the view is destroyed.
 */
package app.ui.shell.feature.tabpager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.CustomTabLayout;
import app.camera.NoScrollViewPager;

import app.filter.base.core.util.BaseLazyLoadFragment;

import kotlin.collections.CollectionsKt;

import app.base.common.StringDecoder;

public final class TemplateTabPagerFragment extends BaseLazyLoadFragment {
    /**
     * Maps a view id to the view found in the current fragment view; only successful lookups are
     * stored, and onDestroyView clears it.
     */
    public Map<Integer, View> viewCache;
    /**
     * The title at index i labels pager page i; onTabSelected relies on this by passing the
     * matched title index to setCurrentItem.
     */
    public List<String> titles = new ArrayList();
    /**
     * The adapter keeps this same list object, so pages added here are the ones the pager serves.
     */
    public List<Fragment> fragments = new ArrayList();

    public static final class TabPagerAdapter extends
            FragmentStatePagerAdapter {

        public final List<Fragment> pages;

        public TabPagerAdapter(List<Fragment> list, FragmentManager fragmentManager) {
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode: only
            // the visible page is resumed, and other pages stay started.
            super(fragmentManager, 1);
            this.pages = list;
        }

        @Override
        public int getCount() {
            return this.pages.size();
        }

        // Falls back to a page from the list when the index has no fragment.
        @Override
        public Fragment getItem(int i) {
            // When the index is out of range the adapter returns the list's fallback page
            // (getFallbackFragment) instead of null, so the pager is never handed a null page.
            return CollectionsKt.getOrNull(this.pages, i) == null ?CollectionsKt.firstOrNull(this.pages) : CollectionsKt.getOrNull(this.pages, i);
        }
    }

    public TemplateTabPagerFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void lazyLoad() {
        // The listener is registered before titles are filled, which works because it reads titles
        // only when a tab is selected.
        setupTabLayout();
        titles.add(StringDecoder.decode("h+CZsPbfjLT3heLm38zC"));
        CustomTabLayout customTabLayout = (CustomTabLayout) findViewCached(com.filter.camera.lite.R.id.template_tab_layout);
        if (customTabLayout != null) {
            customTabLayout.setTitle(titles);
        }
        Fragment pageFragment = BaseLazyLoadFragment.fragmentFactory.create();
        // Builds the tag passed to findPagerFragment: the pager's id as text, or the text null
        // when the pager view is not found; for example, an id of 2131 gives "2131".
        StringBuilder sb = new StringBuilder();
        sb.append("");
        NoScrollViewPager noScrollViewPager = (NoScrollViewPager) findViewCached(com.filter.camera.lite.R.id.template_vp);
        sb.append(noScrollViewPager != null ? Integer.valueOf(noScrollViewPager.getId()) : null);
        // Page 0 goes in at index 0 to line up with the single title added above.
        fragments.add(findPagerFragment(0, sb.toString(), pageFragment));
        NoScrollViewPager noScrollViewPager2 = (NoScrollViewPager) findViewCached(com.filter.camera.lite.R.id.template_vp);
        if (noScrollViewPager2 != null) {
            noScrollViewPager2.setAdapter(new TabPagerAdapter(fragments, getChildFragmentManager()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(R.layout.q6);
    }

    public final void setupTabLayout() {
        CustomTabLayout customTabLayout = (CustomTabLayout) findViewCached(com.filter.camera.lite.R.id.template_tab_layout);
        if (customTabLayout != null) {
            customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                // Moves the pager to the page whose title hash matches the tab's id.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Linear search: the first title whose hashCode equals the tab id wins. With a
                    // null tab or no match, the loop runs to the end without moving the pager.
                    int size = titles.size();
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            if (tab != null && titles.get(i).hashCode() == tab.getId()) {
                                NoScrollViewPager noScrollViewPager = (NoScrollViewPager) findViewCached(com.filter.camera.lite.R.id.template_vp);
                                if (noScrollViewPager != null) {
                                    // Index i works as a page index because titles and fragments
                                    // are kept in the same order; true animates the move.
                                    noScrollViewPager.setCurrentItem(i, true);
                                }
                                return;
                            } else {
                                i++;
                            }
                        } else {
                            return;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cached views here stops later lookups from returning views of the destroyed
        // hierarchy, so the next findViewCached call searches the new view.
        clearViews();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    // Looks up a view in this fragment's view by id and caches the hits.
    public View findViewCached(int i) {
        View view;
        Map<Integer, View> map = viewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            if (view3 != null) {
                view = view3.findViewById(i);
            } else {
                view = null;
            }
            // A miss (no view yet, or the id is absent) returns null without caching, so the next
            // call tries again.
            if (view == null) {
                return view;
            }
            map.put(Integer.valueOf(i), view);
            return view;
        }
        return view2;
    }
}
