package app.base.common.album.page.album;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the album's categories, one page each; the tab shows the category's name.
 */
public class AlbumPagerAdapter extends FragmentPagerAdapter {
    public final List<ManagedAlbumPage> pages;

    public AlbumPagerAdapter(FragmentManager manager, List<ManagedAlbumPage> pages) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getPage();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getPage().name;
    }
}
