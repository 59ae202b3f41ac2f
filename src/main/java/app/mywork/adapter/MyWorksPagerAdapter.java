package app.mywork.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mywork.fragment.MenuFragment;
import app.mywork.fragment.MyWorksFragment;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class MyWorksPagerAdapter extends FragmentStateAdapter {
    
    public MyWorksPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(""));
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
