/*
 * Serves a caller-supplied list of fragments to a pager through FragmentStatePagerAdapter,
 * returning each fragment by its list index. It also passes title and indicator changes on to the
 * fragments that implement PagerTitleListener. The list is held by reference, so getCount and
 * getItem reflect it as it stands when called. Only onPageSelected targets a single page;
 * hideIndicators, updateTitle and the reset methods walk the whole list.
 */
package app.base.common.core.feature.edit.pager;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.base.common.StringDecoder;
import app.base.common.core.feature.edit.pager.callback.PagerTitleListener;

/**
 * Pager adapter over a fixed list of fragments; fragments implementing PagerTitleListener also get
 * title and indicator updates.
 */
public class EditFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * This is the same list object passed to the constructor, and every method indexes or iterates
     * it, so positions must fall between 0 and size minus one.
     */
    public List<Fragment> showIndicatorView;

    static {
        StringDecoder.decode("Iw1/JwwGB1w7GSAOeDEMER5cJw==");
    }

    public EditFragmentPagerAdapter(List<Fragment> configurations, FragmentManager fm) {
        super(fm);
        this.showIndicatorView = configurations;
    }

    @Override
    public int getCount() {
        return showIndicatorView.size();
    }

    @Override
    public Fragment getItem(int position) {
        return showIndicatorView.get(position);
    }

    /**
     * Sends the same position and text to every PagerTitleListener fragment, not only the one at that
     * position.
     */
    public void updateTitle(int position, String text) {
        for (Fragment fragment : showIndicatorView) {
            if (fragment instanceof PagerTitleListener) {
                ((PagerTitleListener) fragment).setTitle(position, text);
            }
        }
    }

    /**
     * Hides the indicator on every listener fragment, including the one at the current page.
     */
    public void hideIndicators() {
        for (Fragment fragment : showIndicatorView) {
            if (fragment instanceof PagerTitleListener) {
                ((PagerTitleListener) fragment).hideIndicator();
            }
        }
    }

    /**
     * Shows the indicator only on the fragment at this position; the indicators of other fragments
     * are not touched here.
     */
    public void onPageSelected(int position) {
        Fragment fragment = getItem(position);
        if (fragment instanceof PagerTitleListener) {
            ((PagerTitleListener) fragment).showIndicator();
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * Clears the title, using position -1 and an empty string, on every listener fragment except
     * the one at currentItem, which is compared by identity; resetAllTitles below clears all of
     * them.
     */
    public void resetTitles(int currentItem) {
        Fragment selected = getItem(currentItem);
        for (Fragment fragment : this.showIndicatorView) {
            if (fragment != selected && fragment instanceof PagerTitleListener) {
                ((PagerTitleListener) fragment).setTitle(-1, "");
            }
        }
    }

    public void resetAllTitles() {
        for (Fragment fragment : this.showIndicatorView) {
            if (fragment instanceof PagerTitleListener) {
                ((PagerTitleListener) fragment).setTitle(-1, "");
            }
        }
    }
}
