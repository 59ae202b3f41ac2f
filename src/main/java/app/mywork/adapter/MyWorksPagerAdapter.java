package app.mywork.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mywork.fragment.MenuFragment;
import app.mywork.fragment.MyWorksFragment;

import runtime.internal.checks.Preconditions2;

import app.base.common.StringDecoder;

public final class MyWorksPagerAdapter extends FragmentStateAdapter {
    
    public MyWorksPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Preconditions2.checkNotNull(fragmentActivity, StringDecoder.decode(""));
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? MenuFragment.Companion.newInstance() : MyWorksFragment.Companion.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
