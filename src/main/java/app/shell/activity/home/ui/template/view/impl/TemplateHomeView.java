package app.shell.activity.home.ui.template.view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;
import com.google.android.material.appbar.AppBarLayout;
import com.bramerel.edit.free.template.TemplateTopCardLayout;
import com.bramerel.edit.free.template.VerticalSwipeRefreshLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.DoubleLineViewPager;
import app.camera.IndicatorView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.net.api.bean.template.TemplateItem;
import app.platform.content.play.PlayAdapter;
import app.base.common.StringDecoder;
import app.platform.content.sink.DefaultSource.BannerItem;
import app.platform.content.sink.DefaultSource.HomeTag;
import app.platform.content.sink.feed.card.TopCardBinder;
import app.ad.banner.TemplateFeedFragment;
import app.platform.content.sink.feed.template.changes.TemplateChangeStore;
import app.config.flags.Flags;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.widget.indicator.base.PageIndicator;
import app.graphics.bitmap.ScreenUtils;
import app.shell.activity.home.DefaultSource.Comment;
import app.shell.activity.home.config.HomeConfig;
import app.shell.activity.home.config.StickerFragment;
import ads.banner.PageListHolder;
import app.shell.activity.home.ui.template.view.BannerSizeHelper;
import app.shell.activity.home.ui.template.view.BitmapChecker;
import app.shell.activity.home.ui.template.view.EventTracker;
import app.shell.activity.home.ui.template.view.StatusBarHelper;
import app.shell.activity.home.ui.template.view.adapter.DoubleLineTagPagerAdapter;
import app.shell.activity.home.ui.template.view.indicator.IndicatorOptionsFactory;

/**
 * 首页模板 View 实现类。
 */
public final class TemplateHomeView extends EventTracker {
    public TemplateHomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFeedNewTagEnable(Flags.isFeedNewTagEnabled());
        setBannerHeight((int) ScreenUtils.getScreenHeight(context) / 2);
        LayoutInflater.from(context).inflate(com.lanbezo.camerahorcts.R.layout.m_, this);
        initBanner();
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.fl_indicate_container);
        if (frameLayout != null) {
            frameLayout.setVisibility(HomeConfig.INSTANCE.isBannerEnabled() && StatusBarHelper.isStatusBarImmersive() ? 0 : 8);
        }
        setupTabClassify((RecyclerView) findCachedView(R.id.rv_tab_Classify));
        setupHomeSetting((ImageView) findCachedView(R.id.template_home_setting));
        setupViewPager((DoubleLineViewPager) findCachedView(R.id.double_line_tag_view_pager));
        setupRefresh((VerticalSwipeRefreshLayout) findCachedView(R.id.refresh_layout));
        setupAppBar((AppBarLayout) findCachedView(R.id.app_bar_layout));
        setupPlayList((RecyclerView) findCachedView(R.id.rv_play));
        IndicatorView ivBannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
        if (ivBannerIndicator != null) {
            ivBannerIndicator.setIndicatorOptions(IndicatorOptionsFactory.createDefault$default(context, false, 2, null));
        }
        IndicatorView ivHotIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (ivHotIndicator != null) {
            ivHotIndicator.setIndicatorOptions(IndicatorOptionsFactory.createDefault$default(context, false, 2, null));
        }
        hideBannerSpace();
    }

    /**
     * 设置二级分类的显示状态。
     */
    @Override
    public void setTabClassifyVisible(boolean visible) {
        RecyclerView rvTabClassify = (RecyclerView) findCachedView(R.id.rv_tab_Classify);
        if (rvTabClassify != null) {
            rvTabClassify.setVisibility(visible ? 0 : 8);
        }
    }

    /**
     * 滚动二级分类列表到指定位置。
     */
    @Override
    public void scrollTabClassifyTo(int position) {
        RecyclerView rvTabClassify = (RecyclerView) findCachedView(R.id.rv_tab_Classify);
        if (rvTabClassify != null) {
            rvTabClassify.smoothScrollToPosition(position);
        }
    }

    /**
     * 设置模板页面的当前选中索引。
     */
    @Override
    public void setTemplateCurrentItem(int position) {
        ViewPager vpTemplate = (ViewPager) findCachedView(R.id.vp_template);
        if (vpTemplate != null) {
            vpTemplate.setCurrentItem(position);
        }
    }

    /**
     * 同步刷新 Banner 指示器位置。
     */
    @Override
    public void onBannerPageSelected(int position, Integer bannerId) {
        PageIndicator ivBannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
        if (ivBannerIndicator != null) {
            ivBannerIndicator.onPageSelected(position);
        }
    }

    /**
     * 同步顶部固定卡片数据。
     */
    @Override
    public void setTopCardList(List<TemplateItem> topCardList) {
        if (topCardList == null || topCardList.isEmpty() || topCardList.size() < 2) {
            TemplateTopCardLayout templateTopCardLayout = (TemplateTopCardLayout) findCachedView(R.id.template_top_card_view);
            if (templateTopCardLayout != null) {
                templateTopCardLayout.setVisibility(View.GONE);
            }
            return;
        }
        List<TemplateItem> subList = topCardList.size() == 2 ? topCardList : topCardList.subList(0, 2);
        int size = subList.size();
        for (int i = 0; i < size; i++) {
            TopCardBinder.INSTANCE.bindTopCard(subList.get(i), i, StringDecoder.decode(""));
        }
        TemplateTopCardLayout templateTopCardLayout2 = (TemplateTopCardLayout) findCachedView(R.id.template_top_card_view);
        if (templateTopCardLayout2 != null) {
            templateTopCardLayout2.setVisibility(View.VISIBLE);
            templateTopCardLayout2.setCards(getContext(), subList);
        }
    }

    /**
     * 同步双行分类数据并刷新 ViewPager。
     */
    @Override
    public void setDoubleLineTags(List<PageListHolder> doubleLineTags) {
        if (doubleLineTags == null || doubleLineTags.isEmpty() || !HomeConfig.INSTANCE.isTagEnabled()) {
            LinearLayout llTagNdContainer = (LinearLayout) findCachedView(R.id.ll_tag_nd_container);
            if (llTagNdContainer != null) {
                llTagNdContainer.setVisibility(View.GONE);
                return;
            }
            return;
        }
        AppEventLogger.logEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, 3802, null);
        LinearLayout llTagNdContainer2 = (LinearLayout) findCachedView(R.id.ll_tag_nd_container);
        if (llTagNdContainer2 != null) {
            llTagNdContainer2.setVisibility(View.VISIBLE);
        }
        DoubleLineTagPagerAdapter pagerAdapter = new DoubleLineTagPagerAdapter(false, doubleLineTags, null, 4, null);
        DoubleLineViewPager doubleLineViewPager = (DoubleLineViewPager) findCachedView(R.id.double_line_tag_view_pager);
        if (doubleLineViewPager != null) {
            doubleLineViewPager.setAdapter(pagerAdapter);
        }
        IndicatorView ivHotIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (ivHotIndicator != null) {
            ivHotIndicator.setVisibility(doubleLineTags.size() > 1 ? 0 : 8);
        }
        if (doubleLineTags.size() > 1) {
            IndicatorView ivHotIndicator2 = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
            if (ivHotIndicator2 != null) {
                ivHotIndicator2.getIndicatorOptions().setPageCount(doubleLineTags.size());
                ivHotIndicator2.refresh();
                ivHotIndicator2.onPageSelected(0);
            }
        }
    }

    /**
     * 同步热门玩法列表。
     */
    @Override
    public void setPlayList(List<TemplateItem> playList) {
        if (playList == null || playList.isEmpty()) {
            RecyclerView rvPlay = (RecyclerView) findCachedView(R.id.rv_play);
            if (rvPlay != null) {
                rvPlay.setVisibility(View.GONE);
            }
            return;
        }
        RecyclerView rvPlay2 = (RecyclerView) findCachedView(R.id.rv_play);
        if (rvPlay2 != null) {
            rvPlay2.setVisibility(View.VISIBLE);
        }
        PlayAdapter pool = getMPlayAdapter();
        if (pool != null) {
            pool.setItems(playList);
        }
        AppEventLogger.logEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, 4058, null);
    }

    /**
     * 暂停 Banner 轮播。
     */
    @Override
    public void onPauseBanner() {
        BitmapChecker bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.stopBanner();
        }
    }

    /**
     * 下发顶部套路图片列表。
     */
    @Override
    public void setTopTrickImages(List<TemplateItem> images) {
        if (!HomeConfig.INSTANCE.isTrickEnabled()) {
            ImageView ivTrickTopImageView = (ImageView) findCachedView(R.id.iv_trick_top_image_view);
            if (ivTrickTopImageView != null) {
                ivTrickTopImageView.setVisibility(View.GONE);
            }
            return;
        }
        loadTrickImage((ImageView) findCachedView(R.id.iv_trick_top_image_view), images, StringDecoder.decode(""));
    }

    /**
     * 同步首页 Banner 数据并更新可视状态。
     */
    @Override
    public void setBannerList(List<BannerItem> banners) {
        if (banners == null || banners.isEmpty() || !HomeConfig.INSTANCE.isBannerEnabled()) {
            FrameLayout bannerContainer = (FrameLayout) findCachedView(R.id.banner_view);
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
            }
            FrameLayout flIndicateContainer = (FrameLayout) findCachedView(R.id.fl_indicate_container);
            if (flIndicateContainer != null) {
                flIndicateContainer.setVisibility(View.GONE);
            }
            View vBannerSpace = findCachedView(R.id.v_banner_space);
            if (vBannerSpace != null) {
                vBannerSpace.setVisibility(View.GONE);
            }
            View vTitleBarBg = findCachedView(R.id.v_title_bar_bg);
            if (vTitleBarBg != null) {
                vTitleBarBg.setAlpha(1.0f);
            }
            ImageView templateHomeSetting = (ImageView) findCachedView(R.id.template_home_setting);
            if (templateHomeSetting != null) {
                templateHomeSetting.setImageResource(com.lanbezo.camerahorcts.R.drawable.aws);
            }
            ImageView ivNaviIcon = (ImageView) findCachedView(R.id.iv_navi_icon);
            if (ivNaviIcon != null) {
                ivNaviIcon.setImageResource(com.lanbezo.camerahorcts.R.drawable.awq);
                return;
            }
            return;
        }
        View vBannerSpace2 = findCachedView(R.id.v_banner_space);
        if (vBannerSpace2 != null) {
            vBannerSpace2.setVisibility(View.GONE);
        }
        View vTitleBarBg2 = findCachedView(R.id.v_title_bar_bg);
        if (vTitleBarBg2 != null) {
            vTitleBarBg2.setAlpha(0.0f);
        }
        ImageView templateHomeSetting2 = (ImageView) findCachedView(R.id.template_home_setting);
        if (templateHomeSetting2 != null) {
            templateHomeSetting2.setImageResource(com.lanbezo.camerahorcts.R.drawable.aws);
        }
        ImageView ivNaviIcon2 = (ImageView) findCachedView(R.id.iv_navi_icon);
        if (ivNaviIcon2 != null) {
            ivNaviIcon2.setImageResource(com.lanbezo.camerahorcts.R.drawable.awp);
        }
        if (banners.size() > 1 && StatusBarHelper.isStatusBarImmersive()) {
            FrameLayout flIndicateContainer2 = (FrameLayout) findCachedView(R.id.fl_indicate_container);
            if (flIndicateContainer2 != null) {
                flIndicateContainer2.setVisibility(View.VISIBLE);
            }
            IndicatorView ivBannerIndicator = (IndicatorView) findCachedView(R.id.iv_banner_indicator);
            if (ivBannerIndicator != null) {
                ivBannerIndicator.getIndicatorOptions().setPageCount(banners.size());
                ivBannerIndicator.refresh();
                ivBannerIndicator.onPageSelected(0);
            }
        } else {
            FrameLayout flIndicateContainer3 = (FrameLayout) findCachedView(R.id.fl_indicate_container);
            if (flIndicateContainer3 != null) {
                flIndicateContainer3.setVisibility(View.GONE);
            }
        }
        BitmapChecker bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setBannerData(banners);
        }
    }

    /**
     * 初始化 Banner 容器并补挂轮播视图。
     */
    public final void initBanner() {
        if (!HomeConfig.INSTANCE.isBannerEnabled()) {
            return;
        }
        updateBannerHeight(BannerSizeHelper.getBannerHeight(getContext()));
        BitmapChecker bannerView = getBannerView();
        if (bannerView != null) {
            FrameLayout bannerContainer = (FrameLayout) findCachedView(R.id.banner_view);
            if (bannerContainer != null) {
                bannerContainer.addView(bannerView);
            }
        }
    }

    /**
     * 隐藏 Banner 占位空间。
     */
    public void hideBannerSpace() {
        View vBannerSpace = findCachedView(R.id.v_banner_space);
        if (vBannerSpace != null) {
            vBannerSpace.setVisibility(View.GONE);
        }
    }

    /**
     * 通知当前展示的 Fragment 刷新内容。
     */
    @Override
    public void notifyCurrentFragment() {
        int currentItem;
        if (getFragments() == null || getFragments().isEmpty()) {
            return;
        }
        ViewPager vpTemplate = (ViewPager) findCachedView(R.id.vp_template);
        if (vpTemplate != null) {
            currentItem = vpTemplate.getCurrentItem();
        } else {
            currentItem = 0;
        }
        int currentIndex = currentItem;
        if (currentIndex > (getFragments() != null ? getFragments().size() : 0)) {
            return;
        }
        List<Fragment> fragments = getFragments();
        if (fragments != null) {
            Fragment fragment = CollectionsKt.getOrNull(fragments, currentIndex);
            if (fragment != null) {
                if (fragment instanceof TemplateFeedFragment) {
                    ((TemplateFeedFragment) fragment).refreshContent();
                } else if (fragment instanceof StickerFragment) {
                    ((StickerFragment) fragment).onStickerClick();
                } else if (fragment instanceof Comment) {
                    ((Comment) fragment).refreshContent();
                }
            }
        }
    }

    /**
     * 下发底部套路图片列表。
     */
    @Override
    public void setBottomTrickImages(List<TemplateItem> images) {
        if (!HomeConfig.INSTANCE.isTrickEnabled()) {
            ImageView ivTrickBottomImageView = (ImageView) findCachedView(R.id.iv_trick_bottom_image_view);
            if (ivTrickBottomImageView != null) {
                ivTrickBottomImageView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        ImageView ivTrickBottomImageView2 = (ImageView) findCachedView(R.id.iv_trick_bottom_image_view);
        loadTrickImage(ivTrickBottomImageView2, images, StringDecoder.decode(""));
    }

    /**
     * 下发首页标签并重置页面与分类状态。
     */
    @Override
    public void setHomeTags(List<HomeTag> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        setMChangesCount(TemplateChangeStore.INSTANCE.getChangesCount());
        if (getMHomeTagList() == null || getMHomeTagList().isEmpty()) {
            setMHomeTagList(tags);
        }
        resetTemplatePager((ViewPager) findCachedView(R.id.vp_template));
        resetTabClassify((RecyclerView) findCachedView(R.id.rv_tab_Classify));
    }

    /**
     * 设置下拉刷新可用状态。
     */
    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        SwipeRefreshLayout refreshLayout = (VerticalSwipeRefreshLayout) findCachedView(R.id.refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setEnabled(isEnabled);
        }
    }

    /**
     * 恢复 Banner 轮播。
     */
    @Override
    public void resumeBanner() {
        BitmapChecker bannerView = getBannerView();
        if (bannerView != null) {
            bannerView.startBanner();
        }
    }

    /**
     * 更新热门标签分页指示器。
     */
    @Override
    public void onCategoryPageSelected(int position) {
        PageIndicator ivHotIndicator = (IndicatorView) findCachedView(R.id.iv_category_tag_indicator);
        if (ivHotIndicator != null) {
            ivHotIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
    }

    /**
     * 展开顶部 AppBar。
     */
    @Override
    public void expandAppBar() {
        AppBarLayout appBarLayout = (AppBarLayout) findCachedView(R.id.app_bar_layout);
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 按 id 查找子 View 并缓存结果。
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onRefreshEnabledChanged(boolean z) {

    }

    public TemplateHomeView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
}
