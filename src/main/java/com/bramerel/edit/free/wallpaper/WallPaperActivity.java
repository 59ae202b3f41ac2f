package com.bramerel.edit.free.wallpaper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.shell.activity.BaseLayoutActivity;
import app.shell.activity.FragmentTabAdapter;
import app.editor.wallpaper.ui.playback.BaseWallpaperPageFragment;
import app.editor.wallpaper.ui.playback.FragmentFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WallPaperActivity extends BaseLayoutActivity {
    public final String TAG = WallPaperActivity.class.getName();
    public boolean debugLogging = false;

    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final ArrayList<String> titles = new ArrayList();
    public FragmentTabAdapter tabAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    public final void init() {
        if (debugLogging) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        final ImageView ivBack = (ImageView) this.findCachedViewById(R.id.ivBack);
        ivBack.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public void onClick(View it) {
                onBackClicked(WallPaperActivity.this, it);
            }
        }));

        final ArrayList<Fragment> fragments = new ArrayList<>();
        if (Flags.isStaticEnabled()) {
            BaseWallpaperPageFragment staticFragment = FragmentFactory.instance.createBaseFragment();
            if (staticFragment != null) {
                this.titles.add(this.getString(R.string.static_wallpaper_title));
                fragments.add(staticFragment);
            }
        }

        if (FragmentFactory.instance.isEnabled()) {
            FragmentFactory.instance.trimCache(R.drawable.a_logo_app_placeholder_icon);
            BaseWallpaperPageFragment fragment = FragmentFactory.instance.createEventBusFragment();

            titles.add(this.getString(R.string.wallpaper_title));
            fragments.add(fragment);
        }

        if (fragments.size() > 1) {
            final ImageView ivBack2 = (ImageView) this.findCachedViewById(R.id.ivBack);
            ivBack2.setVisibility(View.VISIBLE);

            final ImageView ivBack3 = (ImageView) this.findCachedViewById(R.id.ivBack);
            ivBack3.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public void onClick(View it) {
                    onBackClickedAlt(WallPaperActivity.this, it);
                }
            }));
        } else if (fragments.size() > 0) {
            Object first = fragments.get(0);
            Intrinsics.checkNotNullExpressionValue(first, StringDecoder.decode(""));
            BaseWallpaperPageFragment fragment = (BaseWallpaperPageFragment) first;
            fragment.setIndicatorShown(true);
        }

        TabLayout tabLayout = (TabLayout) findCachedViewById(R.id.tab_layout);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager((ViewPager) this.findCachedViewById(R.id.vpContent));
        }

        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) (new TabLayout.OnTabSelectedListener() {
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null) {
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            TextView tvTitle = (TextView) customView.findViewById(R.id.tv_tab_item_title);
                            if (tvTitle != null) {
                                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }
                        }
                    }
                }

                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null) {
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            TextView tvTitle = (TextView) customView.findViewById(R.id.tv_tab_item_title);
                            if (tvTitle != null) {
                                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }
                        }
                    }
                }

                public void onTabReselected(TabLayout.Tab tab) {
                }
            }));
        }

        this.tabAdapter = new FragmentTabAdapter(fragments, this.getSupportFragmentManager());
        ViewPager vpContent = (ViewPager) findCachedViewById(R.id.vpContent);
        if (vpContent != null) {
            vpContent.setAdapter(this.tabAdapter);
        }
        if (vpContent != null) {
            vpContent.addOnPageChangeListener((ViewPager.OnPageChangeListener) (new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                public void onPageSelected(int position) {
                    Object item = CollectionsKt.getOrNull(fragments, position);
                    BaseWallpaperPageFragment fragment = (BaseWallpaperPageFragment) (item instanceof BaseWallpaperPageFragment ? item : null);
                    if (fragment != null) {
                        fragment.onVisible();
                    }

                }

                public void onPageScrollStateChanged(int state) {
                }
            }));
        }

        int index = 0;

        for (Iterator<String> iterator = this.titles.iterator(); iterator.hasNext(); ++index) {
            String title = iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            View inflate = LayoutInflater.from(this).inflate(R.layout.discover_tab_item, (TabLayout) this.findCachedViewById(R.id.tab_layout), false);
            TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_tab_item_title);
            tvTitle.setText((CharSequence) title);
            if (index == 0) {
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            TabLayout tabs = (TabLayout) this.findCachedViewById(R.id.tab_layout);
            TabLayout.Tab tab = null;
            if (tabs != null) {
                tab = tabs.getTabAt(index);
            }

            if (tab != null) {
                tab.setCustomView(inflate);
            }
        }


        TabLayout tabStrip = (TabLayout) this.findCachedViewById(R.id.tab_layout);
        if (tabStrip != null) {
            // the tab strip is only shown when there are at least two pages
            tabStrip.setVisibility(this.titles.size() >= 2 ? 0 : 8);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wall_paper;
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View v = this.findViewById(id);
            if (v != null) {
                viewCache.put(id, v);
            }

            view = v;
        }

        return view;
    }

    public static final void onBackClicked(WallPaperActivity activity, View view) {
        activity.finish();
    }

    public static final void onBackClickedAlt(WallPaperActivity activity, View view) {
        activity.finish();
    }
}
