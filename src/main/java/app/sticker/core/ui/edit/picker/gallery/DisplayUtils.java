/*
 * Runs a media picker screen: a drag layout that hosts a ViewPager with swiping turned off, filled
 * with album and list fragments and driven by a tab strip. onViewCreated binds the views and wires
 * the drag, tab and page listeners, then marks the view ready. It then either builds the tabs
 * straight away or first loads albums in the background to set hasMedia. Fragments report clicks
 * and selections through the shared pageCallback, which forwards them to the presenter only while
 * isViewReady is true. onDestroyView clears that flag and drops the pager, adapter, fragments and
 * context.
 */
package app.sticker.core.ui.edit.picker.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bolts.Task;

import c.x.t.ctl;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.DragViewLayout;
import app.camera.DragLayout;
import app.camera.NoScrollViewPager;

import app.album.picker.MediaFileUtil;
import app.photo.model.AbstractViewController;
import app.ui.anim.AnimUtils;
import app.sticker.core.ui.edit.adapter.BaseAdapter;
import callbacks.CacheCallback;
import app.sticker.core.ui.data.base.entity.holder.AppContextHolder2;
import app.sticker.core.ui.data.stats.Analytics;
import app.base.common.StringDecoder;
import album.model.MediaItem3;
import app.sticker.core.ui.edit.picker.gallery.fragment.ListFragment;
import app.sticker.core.ui.edit.picker.gallery.fragment.AlbumFragment;
import app.sticker.tab.entity.TabEntity;
import app.sticker.tab.listener.OnTabSelectListener;
import app.sticker.tab.listener.TabItem;
import app.widget.pager.common.adapter.Adapters;

public class DisplayUtils extends AbstractViewController<CacheCallback> implements View.OnClickListener {
    /**
     * Chooses the fragment set in setupTabs; only 0, 1 and 4 are handled, so any other value
     * leaves both the fragment list and the tab data empty.
     */
    public int pageType;
    public List<Fragment> fragments = new ArrayList<>();
    public Context context;
    /**
     * Read only when pageType is 0: true gives a single album tab, false adds a list tab after it.
     */
    public boolean showsFilters = false;
    /**
     * Written by the background album load and read on the UI thread; for pageType 1 it decides
     * whether a second list tab is added.
     */
    public boolean hasMedia = false;

    /**
     * True from the end of onViewCreated until onDestroyView; it gates presenter calls and a
     * setupTabs call that arrives after a background load.
     */
    public boolean isViewReady;
    /**
     * The same instance is set as the callback on every fragment created in setupTabs.
     */
    public StatusBarHelper pageCallback = new StatusBarHelper() {
        @Override
        public void onAction() {
            if (presenter != null) {
                presenter.handleAction();
            }
        }

        @Override
        public void onItemSelected(AppContextHolder2 album, int mediaItemType) {
            if (isViewReady && presenter != null) {
                presenter.onMediaSelected(album, pageType, mediaItemType);
            }
            // The adapter is refreshed whenever one exists, even if the selection was not
            // forwarded to the presenter.
            if (pagerAdapter != null) {
                pagerAdapter.notifyPageChanged(viewPager.getCurrentItem());
            }
        }

        @Override
        public void onItemClicked(AppContextHolder2 item) {
            if (isViewReady && presenter != null && item != null) {
                presenter.onItemClicked(item, DisplayUtils.this);
            }
        }
    };
    /**
     * Built in code rather than inflated, and set to no-scroll, so pages change only through tab
     * selection.
     */
    public NoScrollViewPager viewPager;
    public ApiException pagerAdapter;
    public ctl tabLayout;
    public DragViewLayout dragLayout;

    static {
        StringDecoder.decode("NCNtNA8sD1cgPwQZcDgMBg9K");
    }

    public DisplayUtils(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.j0) {
            // Source 23105 closes only after the exit animation has run
            if (launchInfo.source == 23105) {
                AnimUtils.animateOut(rootView, () -> {
                    if (presenter != null) {
                        presenter.close();
                    }
                });
            } else if (presenter != null) {
                presenter.close();
            }
        } else if (viewId == R.id.ao2) {
            if (presenter != null) {
                presenter.onBackClick();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mk;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated() {
        context = rootView.getContext();
        tabLayout = rootView.findViewById(R.id.ez);
        dragLayout = rootView.findViewById(R.id.b_0);
        // A generated id gives the pager a real view id, which fragment-backed pager adapters need
        // in order to attach their pages.
        viewPager = new NoScrollViewPager(rootView.getContext());
        viewPager.setId(View.generateViewId());
        viewPager.setNoScroll(true);
        viewPager.setBackgroundColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
        dragLayout.attachContent(viewPager);

        View blankView = rootView.findViewById(R.id.j0);
        View backView = rootView.findViewById(R.id.ao2);

        backView.setOnClickListener(this);
        blankView.setOnClickListener(this);

        dragLayout.setDragEnable(true);
        dragLayout.setOnStateChangeListener(new DragLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                if (presenter != null) {
                    presenter.onDragStateChanged(state);
                }

                // Drag state 0 is not passed on to the adapter. The instanceof check skips the
                // placeholder adapter that onDestroyView installs.
                if (state != 0 && viewPager != null) {
                    PagerAdapter viewpagerAdapter = viewPager.getAdapter();
                    if (viewpagerAdapter instanceof ApiException) {
                        ((ApiException) viewpagerAdapter).onDragStateChanged();
                    }
                }
            }

            @Override
            public void onScrolled(int state, float positionOffset, int positionOffsetPx) {
                if (presenter != null) {
                    presenter.onDragScrolled(state, positionOffset, positionOffsetPx);
                }
            }
        });

        dragLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dragLayout == null) {
                    return;
                }
                // The listener removes itself on the first layout pass, so it runs only once.
                dragLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        View headerBgLayout = rootView.findViewById(R.id.es);
        headerBgLayout.setBackgroundColor(context.getResources().getColor(org.lorvaria.mediation.kwad.R.color.white));

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions map to tabs 0, 1 and 2, with clamping at both ends: a negative
                // position selects tab 0 and position 3 selects tab 2.
                if (position <= 0) {
                    tabLayout.setCurrentTab(0);
                    updateTabForPage(0);
                } else if (position == 1) {
                    tabLayout.setCurrentTab(1);
                    updateTabForPage(1);
                } else {
                    tabLayout.setCurrentTab(2);
                    updateTabForPage(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (presenter != null) {
            // The presenter learns the page type before any tab or fragment exists.
            presenter.setPageType(pageType);
        }

        // Setting the flag before setupTabs or the load lets the background continuation build the
        // tabs once albums are found.
        isViewReady = true;
        // hasMedia is already true only if an earlier load found albums, for example when the view
        // is created again; otherwise albums are loaded first.
        if (hasMedia) {
            setupTabs();
        } else {
            loadMediaAndSetup();
        }
    }

    @Override
    public int getTopOffset(View rootView) {
        return BaseAdapter.getTopOffset(rootView.getContext());
    }

    /**
     * bolts runs the album scan on a background thread and the continuation on the UI thread. A
     * faulted scan builds no tabs at all. A null or empty result sets hasMedia to false, so
     * pageType 1 then shows only its album tab.
     */
    public final void loadMediaAndSetup() {
        Task.callInBackground(() -> {
            ArrayList<MediaItem3> albums = MediaFileUtil.loadAlbums(CameraApp.getGlobalContext());
            hasMedia = albums != null && albums.size() > 0;
            return null;
        }).continueWith(task -> {
            if (task.isFaulted()) {
                return null;
            }
            // This may run after onDestroyView has nulled context and viewPager, so isViewReady
            // is checked first.
            if (isViewReady) {
                setupTabs();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Needs context, tabLayout and viewPager to be set, which holds while isViewReady is true.
     * Clearing the list first keeps a repeated call from duplicating pages. Example: pageType 0
     * with showsFilters false gives fragments with page ids 10 and 14 and two tabs, while pageType
     * 1 with hasMedia true gives ids 13 and 16.
     */
    public final void setupTabs() {
        fragments.clear();
        ArrayList<TabItem> mTabEntities = new ArrayList<>();
        Resources resources = context.getResources();
        switch (pageType) {
            case 0:
                if (showsFilters) {
                    AlbumFragment albumFragment = new AlbumFragment();
                    Bundle bundle = new Bundle();
                    // Only the album fragments for pageType 0 get this boolean argument; the
                    // pageType 1 album fragment gets no arguments.
                    bundle.putBoolean(StringDecoder.decode("Cg9ACgQSNVs0DgoNSzoYDw4="), true);
                    albumFragment.setArguments(bundle);
                    albumFragment.setPageId(10);
                    albumFragment.setCallback(pageCallback);
                    fragments.add(albumFragment);
                    mTabEntities.add(new TabEntity(1, resources.getString(R.string.ct), 0, 0));
                } else {
                    AlbumFragment albumFragment = new AlbumFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode("Cg9ACgQSNVs0DgoNSzoYDw4="), true);
                    albumFragment.setArguments(bundle);
                    albumFragment.setPageId(10);
                    albumFragment.setCallback(pageCallback);
                    fragments.add(albumFragment);

                    ListFragment listFragment = new ListFragment();
                    listFragment.setPageId(14);
                    listFragment.setCallback(pageCallback);
                    fragments.add(listFragment);

                    mTabEntities.add(new TabEntity(1, resources.getString(R.string.ct), 0, 0));
                    mTabEntities.add(new TabEntity(1, resources.getString(R.string.xq), 0, 0));
                }
                break;
            case 1:
                AlbumFragment albumsHomeFragment = new AlbumFragment();
                albumsHomeFragment.setPageId(13);
                albumsHomeFragment.setCallback(pageCallback);
                fragments.add(albumsHomeFragment);
                if (hasMedia) {
                    ListFragment listFragment = new ListFragment();
                    listFragment.setPageId(16);
                    listFragment.setCallback(pageCallback);
                    fragments.add(listFragment);
                    mTabEntities.add(new TabEntity(1, resources.getString(R.string.a_q), 0, 0));
                    mTabEntities.add(new TabEntity(1, resources.getString(R.string.amd), 0, 0));
                } else {
                    // With no media, pageType 1 has one album fragment and one tab.
                    mTabEntities.add(new TabEntity(1, resources.getString(R.string.a_q), 0, 0));
                }
                break;
            case 4:
                ListFragment listFragment = new ListFragment();
                listFragment.setPageId(14);
                listFragment.setCallback(pageCallback);
                fragments.add(listFragment);
                mTabEntities.add(new TabEntity(1, resources.getString(R.string.b6), 0, 0));
                break;
        }
        // In every handled case the number of tabs equals the number of fragments, so tab index
        // and pager position line up.
        tabLayout.setTabData(mTabEntities);
        // The root view's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        pagerAdapter = new ApiException(fragments, ((FragmentActivity) context).getSupportFragmentManager());
        // The offscreen limit equals the page count, so every page stays alive while tabs are
        // switched; two fragments give a limit of 2.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Reached from onPageSelected, which fires only once an adapter is set. Only pageType 0
     * reports here: an album page records tab index 0 and any other page records 2.
     */
    public final void updateTabForPage(int currentItem) {
        switch (pageType) {
            case 0:
                if (pagerAdapter.getItem(currentItem) instanceof AlbumFragment) {
                    Analytics.Companion.getInstance().setTabIndex(0);
                } else {
                    Analytics.Companion.getInstance().setTabIndex(2);
                }
                break;
        }
    }

    /**
     * Does nothing before setupTabs has run or after onDestroyView.
     */
    public void setPageTitle(int position, String title) {
        if (pagerAdapter != null) {
            pagerAdapter.setPageTitle(position, title);
        }
    }

    /**
     * Refreshes only the page the pager is currently showing.
     */
    public void refreshCurrentPage() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshPage(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag first stops a pending background continuation and fragment callbacks
        // from reaching the presenter or the released views.
        isViewReady = false;
        rootView = null;
        if (viewPager != null) {
            // The pager is detached from the drag layout and given a placeholder adapter, so the
            // old fragment adapter is no longer attached to it.
            dragLayout.removeView(viewPager);
            viewPager.removeAllViews();
            viewPager.setAdapter(new Adapters.PlaceholderAdapter());
            viewPager = null;
            pagerAdapter = null;
        }
        fragments.clear();
        context = null;
        // Resets the tab index recorded through updateTabForPage.
        Analytics.Companion.getInstance().reset();
    }

    /**
     * Guarded the same way as setPageTitle, so it is a no-op when there is no adapter.
     */
    public void notifyPageHidden() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyHidden();
        }
    }
}
