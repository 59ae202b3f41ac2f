package app.category.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;

    public FragmentListPagerAdapter(List<? extends Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = (List<Fragment>) fragments;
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
