package app.feed.core.ui.template.list.history;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Pager adapter over a fixed, caller-owned list of fragments; changes to that list show up only
 * through getCount and getItem.
 */
public final class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position falls back to another fragment from the list instead of
        // returning null.
        Fragment fragment = CollectionsKt.getOrNull(this.fragments, position);
        return fragment != null
                ? fragment
                : CollectionsKt.first(this.fragments);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
