/*
 * Pages a caller-supplied list of fragments through FragmentStatePagerAdapter, resuming only the
 * visible page.
 */
package app.shell.activity;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    /**
     * The caller's own list; getCount and getItem read it live.
     */
    public final ArrayList<Fragment> fragments;

    public FragmentTabAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // 不恢复保存的状态
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = CollectionsKt.getOrNull(fragments, position);
        // An out-of-range position falls back to the first fragment. With three fragments,
        // position 5 gives index 0, and an empty list gives null.
        return (fragment != null) ? fragment : CollectionsKt.firstOrNull(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
