package app.puzzle.fragment;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.camera.TabPagerHelper;

/**
 * Pager adapter over a caller-owned list of DisplayFragment pages; the list is held by reference,
 * so edits to it show up without a copy.
 */
public final class DisplayPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<DisplayFragment> showIndicatorView;

    public DisplayPagerAdapter(ArrayList<DisplayFragment> showIndicatorView, FragmentManager fm) {
        super(fm);
        this.showIndicatorView = showIndicatorView;
    }

    @Override
    public int getCount() {
        // A null or empty list both report zero pages, so the pager never calls getItem on them.
        return showIndicatorView != null && !showIndicatorView.isEmpty() ? showIndicatorView.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or a null entry throws NullPointerException here rather than handing the
        // pager a null page.
        return Objects.requireNonNull(showIndicatorView != null ? showIndicatorView.get(position) : null);
    }

    /**
     * Null entries are skipped, but an out-of-range position still throws from ArrayList.get.
     */
    public final void setPageSize(int position, int x, int y) {
        if (showIndicatorView != null) {
            DisplayFragment fragment = showIndicatorView.get(position);
            if (fragment != null) {
                fragment.setSize(x, y);

            }
        }
    }

    public final void setPageSelected(int position, boolean isSelected) {
        if (showIndicatorView != null) {
            DisplayFragment fragment = showIndicatorView.get(position);
            if (fragment != null) {
                fragment.setSelected(isSelected);
            }
        }

    }

    public final void setTabCallbacks(int indexPosition, TabPagerHelper.TabCallbacks callbacks) {
        if (showIndicatorView != null) {
            DisplayFragment obj = showIndicatorView.get(indexPosition);
            if(obj != null) {
                obj.setCallbacks(callbacks);
            }
        }
    }

    // Saved page state is ignored.
    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {}
}
