package com.filter.camera.lite.store.tab.pager;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.filter.camera.lite.store.tab.StoreTabFragment;

import java.util.ArrayList;

public final class StoreTabPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<StoreTabFragment> tabs;

    public StoreTabPagerAdapter(ArrayList<StoreTabFragment> tabs, FragmentManager fm) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public final void releaseAll() {
        if (tabs.isEmpty())
            return;
        for (StoreTabFragment item : tabs) {
            item.release();
        }
    }

    public final void onPageSelected(int position) {
        StoreTabFragment fragment = null;
        Fragment item = getItem(position);
        if (item instanceof StoreTabFragment)
            fragment = (StoreTabFragment) item;
        if (fragment != null) {
            fragment.onVisible();
        }
    }

    @Override
    public StoreTabFragment getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
