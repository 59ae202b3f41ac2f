package app.home.core.common.template.tabs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.CustomTabLayout;
import app.camera.ExceptionLayout;
import app.camera.NoScrollViewPager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.filter.base.core.util.BaseLazyLoadFragment;
import app.base.core.core.core.TabSwitchInterstitialGate;
import app.home.core.common.TemplateGuideGate;
import app.home.core.common.HomeTemplateTabsState;
import app.base.common.StringDecoder;
import app.base.common.grid.model.TemplateSubjectItem;
import app.cache.dl.event.metrics.FragmentListPagerAdapter;
import app.camera.base.common.videopreview.dialog.GuideDialogFragment;

public final class TemplateTabsFragment extends BaseLazyLoadFragment
        implements ExceptionLayout.ReloadListener {
    public FragmentListPagerAdapter pagerAdapter;
    public CopyOnWriteArrayList<Fragment> fragments;
    public int selectedIndex;
    public CopyOnWriteArrayList<String> titles;
    public Map<Integer, View> viewCache;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public TemplateTabsFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public static final FragmentListPagerAdapter getPagerAdapter(TemplateTabsFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static final void setTitles(TemplateTabsFragment fragment,
            CopyOnWriteArrayList list) {
        fragment.titles = list;
    }

    public static final void setFragments(TemplateTabsFragment fragment,
            CopyOnWriteArrayList list) {
        fragment.fragments = list;
    }

    public static final CopyOnWriteArrayList getTitles(TemplateTabsFragment fragment) {
        return fragment.titles;
    }

    public static final void callShowGuideIfNeeded(TemplateTabsFragment fragment) {
        fragment.showGuideIfNeeded();
    }

    public static final void setPagerAdapter(TemplateTabsFragment fragment,
            FragmentListPagerAdapter adapter) {
        fragment.pagerAdapter = adapter;
    }

    public static final CopyOnWriteArrayList getFragments(TemplateTabsFragment fragment) {
        return fragment.fragments;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Entry type and time depend on the tab index saved in the preferences
        String entryType = StringDecoder.decode("");
        long entryTime = System.currentTimeMillis();
        int tabIndex = CommonSharedPrefs.getInt(StringDecoder.decode(""),
                getContext(),
                StringDecoder.decode(""),
                0);
        if (tabIndex != 1) {
            if (tabIndex == 2) {
                entryType = StringDecoder.decode("");
                entryTime = CommonSharedPrefs.getLong(StringDecoder.decode(""),
                        getContext(),
                        StringDecoder.decode(""),
                        entryTime);
            }
        } else {
            entryType = StringDecoder.decode("");
            entryTime = CommonSharedPrefs.getLong(StringDecoder.decode(""),
                    getContext(),
                    StringDecoder.decode(""),
                    entryTime);
        }
        HomeTemplateTabsState.Companion.getInstance().setEntryType(entryType);
        HomeTemplateTabsState.Companion.getInstance().setEntryTime(entryTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        showGuideIfNeeded();
        updateTabSelection();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        setFirstResume(true);
    }

    @Override
    public void onReload() {
        loadData();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setLayoutRes(com.lanbezo.camerahorcts.R.layout.r0);
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    public final void updateTabSelection() {
        int tabIndex = CommonSharedPrefs.getInt(StringDecoder.decode(""),
                getContext(),
                StringDecoder.decode(""),
                0);
        if (tabIndex == 0) {
            return;
        }
        TabLayout tabLayout = (CustomTabLayout) findCachedViewById(R.id.template_tab_layout);
        if (tabLayout != null) {
            if (tabIndex != 1) {
                if (tabIndex == 2) {
                    tabLayout.selectTab(tabLayout.getTabAt(1));
                }
            } else {
                tabLayout.selectTab(tabLayout.getTabAt(0));
            }
        }
        //重置标签选择状态
        CommonSharedPrefs.putInt(StringDecoder.decode(""),
                getContext(),
                StringDecoder.decode(""),
                0);
    }

    public final void initViews(View view) {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedViewById(R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(this);
        }
        NoScrollViewPager viewPager = (NoScrollViewPager) findCachedViewById(R.id.template_vp);
        if (viewPager != null) {
            viewPager.setNoScroll(true);
        }
        TabLayout tabLayout = (CustomTabLayout) findCachedViewById(R.id.template_tab_layout);
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TabSwitchInterstitialGate.Companion.setActive(false);
                    CopyOnWriteArrayList titleList = TemplateTabsFragment.getTitles(TemplateTabsFragment.this);
                    if (titleList != null) {
                        TemplateTabsFragment host = TemplateTabsFragment.this;
                        int size = titleList.size();
                        for (int index = 0; index < size; index++) {
                            // Tab ids are the hash codes of their titles
                            if (tab != null && ((String) titleList.get(index)).hashCode() == tab.getId()) {
                                NoScrollViewPager pager = (NoScrollViewPager) host.findCachedViewById(R.id.template_vp);
                                if (pager != null) {
                                    pager.setCurrentItem(index, true);
                                }
                                FragmentActivity activity = host.getActivity();
                                if (activity != null && index != host.getSelectedIndex()) {
                                    TabSwitchInterstitialGate.Companion.setTabSwitched(true);
                                    app.promo.common.core.model.ads.AdPlacementManager.INSTANCE.showInsertChangeTab(activity,
                                            AdEnabledCheck.INSTANCE,
                                            AdSkipAction.INSTANCE,
                                            AdLoadAction.INSTANCE,
                                            AdDismissAction.INSTANCE);
                                    host.setSelectedIndex(index);
                                }
                                CopyOnWriteArrayList fragmentList = TemplateTabsFragment.getFragments(host);
                                if (fragmentList != null) {
                                    Fragment fragment = (Fragment) fragmentList.get(index);
                                    if (fragment != null && fragment instanceof TemplateListFragment) {
                                        ((TemplateListFragment) fragment).onTabShown();
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
        }
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public final void loadData() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) findCachedViewById(R.id.exception_layout);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.State.LOADING);
        }
        final class LoadTemplatesBlock
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                ArrayList templates;
                if (state != 0) {
                    if (state != 1) {
                        String message = StringDecoder.decode("");
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                    templates = (ArrayList) result;
                } else {
                    ResultKt.throwOnFailure(result);
                    templates = HomeTemplateTabsState.Companion.getInstance().getCachedTemplates();
                    if (templates.isEmpty()) {
                        HomeTemplateTabsState panel = HomeTemplateTabsState.Companion.getInstance();
                        label = 1;
                        result = panel.loadTemplates(true, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        templates = (ArrayList) result;
                    }
                }
                if (TemplateTabsFragment.this.isFragmentDead()) {
                    return Unit.INSTANCE;
                }
                if (templates.isEmpty()) {
                    if (TemplateTabsFragment.this.checkNetwork()) {
                        ExceptionLayout layout = (ExceptionLayout) TemplateTabsFragment.this.findCachedViewById(R.id.exception_layout);
                        if (layout != null) {
                            layout.setLayoutState(ExceptionLayout.State.EMPTY);
                        }
                    } else {
                        ExceptionLayout layout = (ExceptionLayout) TemplateTabsFragment.this.findCachedViewById(R.id.exception_layout);
                        if (layout != null) {
                            layout.setLayoutState(ExceptionLayout.State.ERROR);
                        }
                    }
                    return Unit.INSTANCE;
                }
                ExceptionLayout layout = (ExceptionLayout) TemplateTabsFragment.this.findCachedViewById(R.id.exception_layout);
                if (layout != null) {
                    layout.setLayoutState(ExceptionLayout.State.CONTENT);
                }
                TemplateTabsFragment.setTitles(TemplateTabsFragment.this,
                        new CopyOnWriteArrayList<>());
                TemplateTabsFragment.setFragments(TemplateTabsFragment.this,
                        new CopyOnWriteArrayList<>());
                TemplateTabsFragment host = TemplateTabsFragment.this;
                Iterator iterator = templates.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    Integer pagerId = null;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TemplateSubjectItem template = (TemplateSubjectItem) item;
                    CopyOnWriteArrayList titleList = TemplateTabsFragment.getTitles(host);
                    if (titleList != null) {
                        Boxing.boxBoolean(titleList.add(template.getName()));
                    }
                    CopyOnWriteArrayList fragmentList = TemplateTabsFragment.getFragments(host);
                    if (fragmentList != null) {
                        ViewGroup group = (NoScrollViewPager) host.findCachedViewById(R.id.template_vp);
                        if (group != null) {
                            pagerId = Boxing.boxInt(group.getId());
                        }
                        Boxing.boxBoolean(fragmentList.add(host.findPagerFragment(index,
                                String.valueOf(pagerId),
                                TemplateListFragment.Companion.newInstance(template.getId(),
                                template.getName()))));
                    }
                    index = nextIndex;
                }
                CustomTabLayout tabLayout = (CustomTabLayout) TemplateTabsFragment.this.findCachedViewById(R.id.template_tab_layout);
                if (tabLayout != null) {
                    tabLayout.setTitle(TemplateTabsFragment.getTitles(TemplateTabsFragment.this));
                }
                TemplateTabsFragment owner = TemplateTabsFragment.this;
                CopyOnWriteArrayList fragmentList = TemplateTabsFragment.getFragments(owner);
                Intrinsics.checkNotNull(fragmentList);
                FragmentManager childFragmentManager = TemplateTabsFragment.this.getChildFragmentManager();
                TemplateTabsFragment.setPagerAdapter(owner,
                        new FragmentListPagerAdapter(fragmentList, childFragmentManager));
                ViewPager viewPager = (NoScrollViewPager) TemplateTabsFragment.this.findCachedViewById(R.id.template_vp);
                if (viewPager != null) {
                    viewPager.setAdapter(TemplateTabsFragment.getPagerAdapter(TemplateTabsFragment.this));
                }
                ViewPager limitPager = (NoScrollViewPager) TemplateTabsFragment.this.findCachedViewById(R.id.template_vp);
                if (limitPager != null) {
                    CopyOnWriteArrayList pages = TemplateTabsFragment.getFragments(TemplateTabsFragment.this);
                    Intrinsics.checkNotNull(pages);
                    limitPager.setOffscreenPageLimit(pages.size());
                }
                if (!templates.isEmpty()) {
                    CopyOnWriteArrayList pages = TemplateTabsFragment.getFragments(TemplateTabsFragment.this);
                    if (pages != null) {
                        Fragment fragment = (Fragment) pages.get(0);
                        if (fragment != null && fragment instanceof TemplateListFragment) {
                            ((TemplateListFragment) fragment).onTabShown();
                        }
                    }
                }
                if (!templates.isEmpty()) {
                    TemplateTabsFragment.callShowGuideIfNeeded(TemplateTabsFragment.this);
                }
                return Unit.INSTANCE;
            }

            public LoadTemplatesBlock(Continuation<? super LoadTemplatesBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value,
                    Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadTemplatesBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Unit> completion) {
                return ((LoadTemplatesBlock) (Object) create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTemplatesBlock(null));
    }

    public final void showGuideIfNeeded() {
        if (HomeTemplateTabsState.Companion.getInstance().shouldShowGuide()
                && Intrinsics.areEqual(TemplateGuideGate.Companion.isGuideBlocked(),
                Boolean.FALSE)) {
            GuideDialogFragment.Companion.newInstance()
                    .show(getChildFragmentManager(),
                    StringDecoder.decode(""));
            HomeTemplateTabsState.Companion.getInstance().markGuideShown();
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
