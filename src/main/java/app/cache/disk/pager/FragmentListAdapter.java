package app.cache.disk.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.core.ui.fragment.StoreTabFragment;

public final class FragmentListAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<StoreTabFragment> fragments;

    public FragmentListAdapter(ArrayList<StoreTabFragment> fragments, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public final void destroyItems() {
        if (fragments.isEmpty()) return;

        for (StoreTabFragment fragment : fragments) {
            fragment.release();
        }
    }

    @Override
    public StoreTabFragment getItem(int position) {
        return fragments.get(position);
    }

}
