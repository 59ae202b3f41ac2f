package app.cache.dl.event.metrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public final CopyOnWriteArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(CopyOnWriteArrayList<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
