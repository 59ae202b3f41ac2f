package ads.banner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages of a tab bar, one for each key; a page's fragment is made once, by createFragment, and can be
 * found again by its key.
 */
public abstract class SharePagerAdapter extends FragmentPagerAdapter {
    public final List<String> keys;
    public final Map<String, Fragment> fragments = new HashMap<>();

    public SharePagerAdapter(List<String> keys, FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.keys = keys;
    }

    public abstract Fragment createFragment(String key);

    /** The fragment of the key's page, or null while that page has not been made. */
    public Fragment getFragment(String key) {
        return fragments.get(key);
    }

    @Override
    public Fragment getItem(int position) {
        String key = keys.get(position);
        Fragment fragment = fragments.get(key);
        if (fragment == null) {
            fragment = createFragment(key);
            fragments.put(key, fragment);
        }
        return fragment;
    }

    /** Drops the pages made so far, as the host goes away. */
    public void release() {
        fragments.clear();
    }

    @Override
    public int getCount() {
        return keys.size();
    }
}
