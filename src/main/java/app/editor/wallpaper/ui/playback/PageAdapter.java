/*
 * Supplies one CategoryWallpaperFragment per ChannelInfo page to a view pager and caches each
 * built fragment in a map keyed by the page's id. getItem fills that map, destroyItem removes
 * entries as pages leave, and getFragment lets callers reach a live page by id.
 */
package app.editor.wallpaper.ui.playback;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.List;

import DefaultSource.collections.ColorArrays;
import kotlin.collections.CollectionsKt;

import app.report.item.ChannelInfo;
import app.wallpaper.category.fragment.CategoryWallpaperFragment;

public final class PageAdapter
extends FragmentStatePagerAdapter {
    public final List<ChannelInfo> pages;
    public final int tabType;
    public final HashMap<Integer, Fragment> fragments;

    public PageAdapter(List<ChannelInfo> pages, FragmentManager fm, int tabType) {
        // 1 is the androidx behavior flag under which only the current page's fragment is resumed.
        super(fm, 1);
        this.pages = pages;
        this.tabType = tabType;
        this.fragments = new HashMap<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        super.destroyItem(container, position, obj);
        if (CollectionsKt.contains(this.fragments.values(), obj)) {
            ColorArrays.wrap(this.fragments.values()).remove(obj);
        }
        // The cache entry is also dropped by the id of the page at this position; a position past
        // the list's end finds no page and removes nothing.
        ChannelInfo categoryInfo = CollectionsKt.getOrNull(this.pages, position);
        if (categoryInfo != null) {
            this.fragments.remove(Integer.valueOf(categoryInfo.getId()));
        }
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position falls back to the first page, so with ids [5, 9] position 4
        // yields the fragment for id 5.
        ChannelInfo category = CollectionsKt.getOrNull(this.pages, position);
        if (category == null) {
            category = CollectionsKt.firstOrNull(this.pages);
        }
        Fragment fragment = this.fragments.get(category.getId());
        if (fragment == null) {
            // Each new fragment gets the adapter's tabType.
            fragment = new CategoryWallpaperFragment(category.getTitle(), category.getId(), category, this.tabType);
        }
        this.fragments.put(category.getId(), fragment);
        return fragment;
    }

    public final Fragment getFragment(int id) {
        return this.fragments.get(id);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }
}
