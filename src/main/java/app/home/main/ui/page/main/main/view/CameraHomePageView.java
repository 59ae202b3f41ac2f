package app.home.main.ui.page.main.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;
import com.filter.camera.lite.limpid.PhotoToDo;
import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.template.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.camera.BannerView;
import app.camera.CountdownBannerView;
import app.camera.IndicatorView;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.cache.imageloader.ActivityLauncher;
import app.common.main.base.model.Analytics;
import app.common.main.base.model.BannerInfo;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;
import app.common.main.base.widget.indicator.main.BaseIndicatorView;
import app.shell.activity.BaseListAdapter;
import app.graphics.bitmap.ScreenUtils;
import app.data.main.main.main.bean.PromoItem;
import app.home.main.ui.config.IndicatorConfig;
import app.home.main.ui.page.main.main.HomePagePresenter;
import app.home.main.ui.page.main.main.adapter.BasePanel;
import app.home.main.ui.page.main.main.adapter.TagSecondAdapter;
import app.home.main.ui.page.main.main.indicator.IndicatorOptions;
import app.home.main.ui.tag.TagGroup;
import app.system.main.StatusBarHelper;
import lib.context.main.DefaultSource;

public final class CameraHomePageView extends HomePagePresenter {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public CameraHomePageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFeedNewTagEnable(Flags.getFeedNewTagEnable());
        setBannerHeight((int) ScreenUtils.getScreenHeight(context) / 2);
        LayoutInflater.from(context).inflate(com.lanbezo.camerahorcts.R.layout.m4, this);
        initBanner((BannerView) findViewCached(R.id.banner_view));
        View indicator = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
        if (indicator != null) {
            indicator.setVisibility(IndicatorConfig.INSTANCE.isIndicatorVisible()
                    ? View.VISIBLE : View.GONE);
        }
        initRefreshLayout((VerticalSwipeRefreshLayout) findViewCached(R.id.refresh_layout));
        initPlayList((RecyclerView) findViewCached(R.id.rv_play));
        initDoubleTagList((RecyclerView) findViewCached(R.id.rv_doubletag));
        setupTodoView();
        IndicatorView indicatorView = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
        if (indicatorView != null) {
            indicatorView.setIndicatorOptions(IndicatorOptions.create(context, true));
        }
        initExtra();
    }

    public CameraHomePageView(Context context, AttributeSet attrs, int defStyle, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    private String getDeepLink() {
        return StringDecoder.decode("")
                + CameraApp.Companion.getInstance().getPackageName()
                + StringDecoder.decode("");
    }

    public void initExtra() {}

    @Override
    public void onTabChanged(int tab) {}

    @Override
    public void setTabClassifyVisible(boolean visible) {}

    @Override
    public void onTabSelected(int tabIndex) {}

    @Override
    public void onTabReselected() {}

    @Override
    public void setBannerList(List<BannerInfo> banners) {
        CountdownBannerView todoView = (CountdownBannerView) findViewCached(R.id.photo_limpid_todo);
        if (todoView != null) {
            todoView.setEmpty(banners == null || banners.isEmpty());
        }
        if (banners == null || banners.isEmpty()) {
            View bannerView = (BannerView) findViewCached(R.id.banner_view);
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            View indicator = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
            if (indicator != null) {
                indicator.setVisibility(View.GONE);
            }
            return;
        }

        if (banners.size() > 1) {
            View indicator = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
            if (indicator != null) {
                indicator.setVisibility(View.VISIBLE);
            }
            IndicatorView indicatorView = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
            if (indicatorView != null) {
                indicatorView.getIndicatorOptions().setCount(banners.size());
                indicatorView.rebuild();
                indicatorView.onPageSelected(0);
            }
        } else {
            View indicator = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
            if (indicator != null) {
                indicator.setVisibility(View.GONE);
            }
        }

        BannerView bannerView = (BannerView) findViewCached(R.id.banner_view);
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setData(banners);
        }
    }

    @Override
    public void setTagSecondList(List<TagGroup> groups) {
        if (groups == null || groups.isEmpty()) {
            View container = (LinearLayout) findViewCached(R.id.ll_tag_nd_container);
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        View container = (LinearLayout) findViewCached(R.id.ll_tag_nd_container);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        if (groups == null) {
            return;
        }
        // Flattens the items of all tag groups into one row
        List list = new ArrayList<>();
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            List<PromoItem> subItems = groups.get(i).getItems();
            if (subItems != null) {
                list.addAll(subItems);
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.op_tag_second_rv);
        BaseListAdapter adapter = new TagSecondAdapter(false);
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setDoubleTags(List<PromoItem> items) {
        if (items == null || items.isEmpty()) {
            ((LinearLayoutCompat) findViewCached(R.id.ll_doubletag)).setVisibility(View.GONE);
            return;
        }

        ((LinearLayoutCompat) findViewCached(R.id.ll_doubletag)).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_doubletag);
        BaseListAdapter<PromoItem> adapter = new BasePanel();
        adapter.setData(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        SwipeRefreshLayout layout = (VerticalSwipeRefreshLayout) findViewCached(R.id.refresh_layout);
        if (layout != null) {
            layout.setEnabled(enable);
        }
    }

    @Override
    public void onBannerPageSelected(int position, Integer modelType) {
        if (modelType == null || 16 != modelType.intValue()) {
            View indicator = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
            if (indicator != null) {
                indicator.setVisibility(View.VISIBLE);
            }
            BaseIndicatorView indicatorView = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
            if (indicatorView != null) {
                indicatorView.onPageSelected(position);
            }
            return;
        }
        View indicator = (IndicatorView) findViewCached(R.id.iv_banner_indicator);
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean loading) {}

    @Override
    public void setRefreshing(boolean refreshing) {}

    @Override
    public void setCardList(List<PromoItem> cards) {}

    @Override
    public void setTags(List<PromoItem> tags) {}

    @Override
    public void setTodoList(List<Analytics> list) {}

    @Override
    public void setPlayList(List<PromoItem> playItems) {
        if (playItems == null || playItems.isEmpty()) {
            View playList = (RecyclerView) findViewCached(R.id.rv_play);
            if (playList != null) {
                playList.setVisibility(View.GONE);
            }
            return;
        }
        View playList = (RecyclerView) findViewCached(R.id.rv_play);
        if (playList != null) {
            playList.setVisibility(View.VISIBLE);
        }
        BaseListAdapter playAdapter = getMPlayAdapter();
        if (playAdapter != null) {
            playAdapter.setData(playItems);
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), null,
                StringDecoder.decode(""), null, null,
                StringDecoder.decode(""), null, null, null, null,
                null, null, 4058, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        CountdownBannerView todoView = (CountdownBannerView) findViewCached(R.id.photo_limpid_todo);
        if (todoView != null) {
            todoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null,
                null, null, null, null, null, null, null, null, 4094, null);
        CountdownBannerView todoView = (CountdownBannerView) findViewCached(R.id.photo_limpid_todo);
        if (todoView != null) {
            View bannerView = (BannerView) findViewCached(R.id.banner_view);
            todoView.setNoBanner(bannerView != null && bannerView.getVisibility() != View.VISIBLE);
            todoView.refreshData();
        }
        setupStatusBar();

        // Opens the page requested in prefs, then resets the request
        int action = CommonSharedPrefs.getInt(StringDecoder.decode(""),
                getContext(),
                StringDecoder.decode(""), 0);
        if (action != 0 && action != 1 && action != 2) {
            switch (action) {
                case 3: {
                    String url = StringDecoder.decode("");
                    UrlHelpers.defaultHelper.launchUrl(url, getContext(), url);
                    break;
                }
                case 4: {
                    String url = StringDecoder.decode("")
                            + CameraApp.Companion.getInstance().getPackageName()
                            + StringDecoder.decode("");
                    UrlHelpers.defaultHelper.launchUrl(url, getContext(), url);
                    break;
                }
                case 5: {
                    String url = StringDecoder.decode("")
                            + CameraApp.Companion.getInstance().getPackageName()
                            + StringDecoder.decode("");
                    UrlHelpers.defaultHelper.launchUrl(url, getContext(), url);
                    break;
                }
                default:
                    break;
            }
            CommonSharedPrefs.putInt(StringDecoder.decode(""),
                    DefaultSource.getContext(),
                    StringDecoder.decode(""), 0);
        }
    }

    @Override
    public void onDestroy() {
        BannerView bannerView = (BannerView) findViewCached(R.id.banner_view);
        if (bannerView != null) {
            bannerView.release();
        }
    }

    @Override
    public void onSearchTagChanged(int current) {}

    @Override
    public void clearData() {}

    @Override
    public void onBannerStop() {
        BannerView bannerView = (BannerView) findViewCached(R.id.banner_view);
        if (bannerView != null) {
            bannerView.stopAutoPlay();
        }
    }

    public final void setupTodoView() {
        CountdownBannerView todoView = (CountdownBannerView) findViewCached(R.id.photo_limpid_todo);
        if (todoView != null) {
            todoView.setOnTodoViewClickListener(new Function1() {
                @Override
                public Object invoke(Object o) {
                    onTodoClick((PhotoToDo) o);
                    return Unit.INSTANCE;
                }

                public void onTodoClick(PhotoToDo todo) {
                    FrameLayout layout = (CountdownBannerView) CameraHomePageView.this.findViewCached(R.id.photo_limpid_todo);
                    if (layout != null) {
                        Context context = layout.getContext();
                        if (context != null) {
                            ActivityLauncher.launch(context,
                                    StringDecoder.decode(""),
                                    todo.getFilePath());
                        }
                    }
                }
            });
        }
    }

    public final void setupStatusBar() {
        Context context = getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            return;
        }
        StatusBarHelper statusBarHelper = StatusBarHelper.getInstance(activity);
        statusBarHelper.setLightStatus(false);
        statusBarHelper.setStatusBarColor(org.lorvaria.mediation.kwad.R.color.white);
        statusBarHelper.setSystemUiFlags(Flags.getStatusBarStyle());
        statusBarHelper.apply();
    }

    // Looks up a view by id once and keeps it for later calls
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
