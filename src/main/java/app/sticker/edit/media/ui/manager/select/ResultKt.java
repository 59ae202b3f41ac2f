/*
 * Hosts a selection panel made of a tab strip above a non-swiping pager that sits inside a
 * draggable layout. initViews wires the views and listeners. It then either builds the tabs at
 * once or first queries device media on a background thread and builds them on the UI thread.
 * setupTabs picks the pages from type, showSingleTab and hasMedia, and every page reports back
 * through the shared itemListener to the callback. onDestroyView drops the view references and
 * clears isShown, which later listener calls and the pending media query check before acting.
 */
package app.sticker.edit.media.ui.manager.select;

import android.content.Context;
import android.content.res.Resources;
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

import app.camera.DragLayout;
import app.camera.DragViewLayout;
import app.camera.NoScrollViewPager;

import app.album.picker.MediaFileUtil;
import album.model.MediaItem3;
import app.photo.model.AbstractViewController;
import app.ui.anim.AnimUtils;
import app.sticker.edit.media.ui.helper.BaseAdapter;
import callbacks.CacheCallback;
import app.base.common.StringDecoder;
import app.ui.tree.ItemNode;
import app.sticker.edit.media.core.manager.Analytics;
import app.sticker.edit.media.ui.manager.select.manager.ListFragment;
import app.sticker.edit.media.ui.manager.select.manager.ManagerFragment;
import app.sticker.common.common.AppContextHolder2;
import app.sticker.common.common.TabData;
import app.sticker.common.tree.TabEntity;
import app.widget.edit.edit.edit.adapter.EmptyPagerAdapter;

/**
 * 功 能：管理图片管理页面 Viewpager 加载
 */
public class ResultKt extends AbstractViewController<CacheCallback> implements View.OnClickListener {
    /**
     * Chooses the page set in setupTabs (cases 0 to 3) and is passed along with item actions;
     * setType only affects tabs built afterwards.
     */
    public int type;
    public List<Fragment> fragments = new ArrayList<>();
    public ctl tabLayout;
    public DragViewLayout dragLayout;
    public Context context;
    /**
     * Rebuilt by each setupTabs call and nulled in onDestroyView, so callers check it for null
     * first.
     */
    public ApiException pagerAdapter;
    public NoScrollViewPager viewPager;

    static {
        // The static initializer only calls the decoder and discards its result.
        StringDecoder.decode("NCNtNA8sD1cgPwQZcDgMBg9K");
    }

    /**
     * True from initViews until onDestroyView; it gates page callbacks and the deferred setupTabs.
     */
    public boolean isShown;
    public boolean iconVisible = false;
    /**
     * Read only for type 0, where it drops the second, list-based page.
     */
    public boolean showSingleTab;
    /**
     * One instance is shared by every page fragment that setupTabs creates, so actions from any
     * page reach the callback tagged with this controller's current type.
     */
    public StatusBarHelper itemListener = new StatusBarHelper() {
        @Override
        public void onItemAction(ItemNode item, int action) {
            if (isShown && callback != null) {
                callback.onItemAction(item, type, action);
            }
            // Re-notifies the adapter of the visible page after every action, even when isShown is
            // false.
            if (pagerAdapter != null) {
                pagerAdapter.notifyPageSelected(viewPager.getCurrentItem());
            }
        }

        @Override
        public void onItemSelected(ItemNode item) {
            if (isShown && callback != null && item != null) {
                callback.onItemSelected(item, ResultKt.this);
            }
        }

        @Override
        public void onIconView() {
            EventTracker.iconView(this);
        }
    };
    /**
     * Cached result of the media query; once true, a later initViews skips the query and builds
     * tabs directly.
     */
    public boolean hasMedia = false;

    public ResultKt(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.j0:
                // For key 23105 the panel animates out first and closes in the animation's
                // completion; other items close immediately.
                if (item.key == 23105) {
                    AnimUtils.animateOut(rootView, () -> {
                        if (callback != null) {
                            callback.close();
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.close();
                    }
                }
                break;
            case R.id.ao2:
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        context = rootView.getContext();
        tabLayout = rootView.findViewById(R.id.ez);
        dragLayout = rootView.findViewById(R.id.b_0);
        // The pager is built in code and set as the drag layout's content; pages change through
        // tab selection calling setCurrentItem.
        viewPager = new NoScrollViewPager(rootView.getContext());
        viewPager.setId(View.generateViewId());
        viewPager.setNoScroll(true);
        viewPager.setBackgroundColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
        dragLayout.setContentView(viewPager);
        dragLayout.setDragEnable(true);
        dragLayout.setOnStateChangeListener(new DragLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                if (callback != null) {
                    callback.onDragStateChanged(state);
                }
                // State 0 is ignored; any other drag state is forwarded to the adapter when it is
                // an ApiException.
                if (state != 0 && viewPager != null) {
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter instanceof ApiException) {
                        ((ApiException) adapter).onStateChanged();
                    }
                }
            }

            @Override
            public void onScrolled(int viewHeight, float scrollY, int currentState) {
                if (callback != null) {
                    callback.onDragScroll(viewHeight, scrollY, currentState);
                }
            }
        });
        // Removes itself on the first layout pass and does nothing else, so it runs at most once
        // per initViews.
        dragLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dragLayout == null) {
                    return;
                }
                dragLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        View toolbar_back = rootView.findViewById(R.id.j0);
        rootView.findViewById(R.id.ao2).setOnClickListener(this);
        toolbar_back.setOnClickListener(this);
        // For key 23105 the back button follows iconVisible; for other keys it is shown. With no
        // item its inflated visibility is kept.
        if (item != null) {
            if(item.key == 23105){
                if(iconVisible){
                    toolbar_back.setVisibility(View.VISIBLE);
                }else{
                    toolbar_back.setVisibility(View.GONE);
                }}else{
                toolbar_back.setVisibility(View.VISIBLE);
            }
        }
        rootView.findViewById(R.id.es).setBackgroundColor(context.getResources().getColor(org.lorvaria.mediation.kwad.R.color.white));
        tabLayout.setOnTabSelectListener(new AppContextHolder2() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            // Maps page to tab: 0 or less goes to tab 0, 1 to tab 1, anything higher to tab 2, so
            // page 3 selects tab 2.
            public void onPageSelected(int position) {
                if (position <= 0) {
                    tabLayout.setCurrentTab(0);
                    syncTab(0);
                } else if (position == 1) {
                    tabLayout.setCurrentTab(1);
                    syncTab(1);
                } else {
                    tabLayout.setCurrentTab(2);
                    syncTab(2);
                }
            }
        });
        if (callback != null) {
            callback.setType(type);
        }
        // Set before the tab build so the deferred setupTabs in loadHasMedia passes its isShown
        // guard.
        isShown = true;
        if (hasMedia) {
            setupTabs();
        } else {
            loadHasMedia();
        }
    }

    public final void loadHasMedia() {
        // The query runs off the UI thread and only sets hasMedia; the continuation on the UI
        // thread builds the tabs. If the query throws, no tabs are built in this pass.
        Task.callInBackground(() -> {
            ArrayList<MediaItem3> mediaItems = MediaFileUtil.queryMedia(CameraApp.getGlobalContext());
            hasMedia = mediaItems != null && mediaItems.size() > 0;
            return null;
        }).continueWith((task) -> {
            if (task.isFaulted()) {
                return null;
            }
            // This may run after onDestroyView has cleared context and viewPager, since the
            // background task is not cancelled; the next initViews then builds the tabs.
            if (!isShown || context == null) {
                return null;
            }
            setupTabs();
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mk;
    }

    @Override
    public int getTopInset(View view) {
        return BaseAdapter.getStatusBarHeight(view.getContext());
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only type 0 mirrors the pager into the global tab panel: a ManagerFragment page selects
     * panel tab 0, any other page panel tab 2. With type 0 and two pages, position 1 is the
     * ListFragment, so panel tab 2.
     */
    public final void syncTab(int position) {
        if (type != 0) return;
        Fragment item = pagerAdapter.getItem(position);
        if (item instanceof ManagerFragment) {
            Analytics.rootView.getTabPanel().selectTab(0);
        } else {
            Analytics.rootView.getTabPanel().selectTab(2);
        }
    }

    /**
     * Clears fragments first so repeated calls do not stack pages. Pages and tab titles are added
     * in step, so index i of each list matches. Type 1 without media gets one page and one tab; a
     * type outside 0 to 3 leaves both lists empty.
     */
    public final void setupTabs() {
        fragments.clear();
        ArrayList<TabData> tabs = new ArrayList<>();
        Resources res = context.getResources();
        switch (type) {
            case 2:
                ManagerFragment managerFragment1 = new ManagerFragment();
                managerFragment1.setMode(13);
                managerFragment1.setListener(itemListener);
                fragments.add(managerFragment1);
                tabs.add(new TabEntity(1, res.getString(R.string.a_q), 0, 0));
                break;
            case 3:
                ListFragment systemFragment = new ListFragment();
                systemFragment.setMode(16);
                systemFragment.setListener(itemListener);
                fragments.add(systemFragment);
                tabs.add(new TabEntity(1, res.getString(R.string.amd), 0, 0));
                break;
            case 0:
                if (showSingleTab) {
                    ManagerFragment managerFragment5 = new ManagerFragment();
                    managerFragment5.setMode(10);
                    managerFragment5.setListener(itemListener);
                    fragments.add(managerFragment5);
                    tabs.add(new TabEntity(1, res.getString(R.string.ct), 0, 0));
                } else {
                    ManagerFragment managerFragment4 = new ManagerFragment();
                    managerFragment4.setMode(10);
                    managerFragment4.setListener(itemListener);
                    fragments.add(managerFragment4);

                    ListFragment systemFragment1 = new ListFragment();
                    systemFragment1.setMode(14);
                    systemFragment1.setListener(itemListener);
                    fragments.add(systemFragment1);
                    tabs.add(new TabEntity(1, res.getString(R.string.ct), 0, 0));
                    tabs.add(new TabEntity(1, res.getString(R.string.xq), 0, 0));
                }
                break;
            case 1:
                ManagerFragment managerFragment2 = new ManagerFragment();
                managerFragment2.setMode(13);
                managerFragment2.setListener(itemListener);
                fragments.add(managerFragment2);
                if (hasMedia) {
                    ListFragment systemFragment2 = new ListFragment();
                    systemFragment2.setMode(16);
                    systemFragment2.setListener(itemListener);
                    fragments.add(systemFragment2);
                    tabs.add(new TabEntity(1, res.getString(R.string.a_q), 0, 0));
                    tabs.add(new TabEntity(1, res.getString(R.string.amd), 0, 0));
                } else {
                    tabs.add(new TabEntity(1, res.getString(R.string.a_q), 0, 0));
                }
                break;
        }
        tabLayout.setTabData(tabs);
        pagerAdapter = new ApiException(fragments, ((FragmentActivity) context).getSupportFragmentManager());
        // The limit equals the page count, so every page stays alive off-screen once created.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);

    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so itemListener and a pending media continuation stop acting on this
        // torn-down view.
        isShown = false;
        rootView = null;
        if (viewPager != null) {
            dragLayout.removeView(viewPager);
            viewPager.removeAllViews();
            // An empty adapter replaces the fragment adapter before the references are dropped.
            viewPager.setAdapter(new EmptyPagerAdapter());
            viewPager = null;
            pagerAdapter = null;
        }
        context = null;
        Analytics.rootView.getTabPanel().onDestroy();
    }

    /**
     * Forwards the pager's visible index to the adapter; does nothing before setupTabs or after
     * onDestroyView.
     */
    public void selectCurrentPage() {
        if (pagerAdapter != null) {
            pagerAdapter.selectPage(viewPager.getCurrentItem());
        }
    }
}
