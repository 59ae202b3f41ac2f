package app.purchase.records;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.shell.activity.BasePageFragment;
import app.shell.activity.FragmentTabAdapter;
import app.editor.wallpaper.ui.playback.BaseWallpaperPageFragment;
import app.editor.wallpaper.ui.playback.FragmentFactory;
import kotlin.collections.CollectionsKt;

public final class TabFragment extends BasePageFragment {
    public final String TAG = StringDecoder.decode("");
    public boolean isDebug;
    public FragmentTabAdapter adapter;
    public boolean isLoaded;
    public final ArrayList<String> titles = new ArrayList<>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isLoaded) {
            this.isLoaded = true;
            setupTabs();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        setLayoutRes(R.layout.q8);
    }

    public final void setupTabs() {
        if (isDebug) {
            Log.d(TAG, StringDecoder.decode(""));
        }

        final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        if (Flags.isEnabled()) {
            BaseWallpaperPageFragment base = FragmentFactory.instance.createBaseFragment();
            if (base != null) {
                titles.add(getString(R.string.am7));
                fragments.add(base);
            }
        }

        if (FragmentFactory.instance.isEnabled()) {
            FragmentFactory.instance.trimCache(R.drawable.a4p);
            BaseWallpaperPageFragment fragSecond = FragmentFactory.instance.createEventBusFragment();
            if (fragSecond != null) {
                titles.add(getString(R.string.au8));
                fragments.add(fragSecond);
            }
        }

        TabLayout tabLayout = (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager((ViewPager) findView(com.filter.camera.lite.R.id.vp_container));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tabText = null;
                    if (tab != null && tab.getCustomView() != null) {
                        tabText = tab.getCustomView().findViewById(R.id.b4n);
                    }
                    if (tabText != null) {
                        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabText = null;
                    if (tab != null && tab.getCustomView() != null) {
                        tabText = tab.getCustomView().findViewById(R.id.b4n);
                    }
                    if (tabText != null) {
                        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        adapter = new FragmentTabAdapter(fragments, getChildFragmentManager());
        ViewPager vpContainer = (ViewPager) findView(com.filter.camera.lite.R.id.vp_container);
        if (vpContainer != null) {
            vpContainer.setAdapter(adapter);
            vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    Object f = CollectionsKt.getOrNull(fragments, i);
                    BaseWallpaperPageFragment baseFragment = null;
                    if (f instanceof BaseWallpaperPageFragment) { baseFragment = (BaseWallpaperPageFragment) f; }
                    if (baseFragment != null) {
                        baseFragment.onVisible();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        int index = 0;
        for (final String item : titles) {
            final int finalIndex = index;
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View customView = inflater.inflate(R.layout.oo,
                    (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout), false);
            TextView tabText = customView.findViewById(R.id.b4n);
            tabText.setText(item);
            if (finalIndex == 0) {
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            TabLayout tabBar = (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout);
            TabLayout.Tab tab = null;
            if (tabBar != null) {
                tab = tabBar.getTabAt(finalIndex);
            }
            if (tab != null) {
                tab.setCustomView(customView);
            }
            index++;
        }

        // The tab bar is only shown when there are at least two pages.
        TabLayout layout = (TabLayout) findView(com.filter.camera.lite.R.id.tab_layout);
        if (layout != null) {
            layout.setVisibility(titles.size() < 2 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        this.isLoaded = false;
        this.titles.clear();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks a view up by id and caches it until the view is destroyed.
    public View findView(int viewId) {
        View v = null;
        v = viewCache.get(Integer.valueOf(viewId));
        if (v == null && getView() != null) {
            v = getView().findViewById(viewId);
            if (v != null) {
                viewCache.put(Integer.valueOf(viewId), v);
            }
        }
        return v;
    }
}
