package app.startup2.core.module.home.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.camera.BannerViewPager;

import shared.application.base.BaseApp;

import app.base.common.data.entity.banner.BannerModel;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.GlideImageLoader;
import app.platform.content.sink.StringDecoder2;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.home.data.adapter.TabPagerAdapter;
import app.platform.content.sink.home.data.store.ChangesCountStore;
import app.platform.content.sink.home.report.Companion;
import app.platform.content.sink.model.Analytics;
import app.platform.content.sink.model.BannerData;
import app.account.login.PromoManager;
import app.camera.util.ClickThrottle;
import app.startup2.core.module.carousel.CarouselItem;
import app.startup2.core.module.common.Comment;
import app.purchase.records.PageLifecycle;
import app.startup2.core.module.feed.Analytics2;
import app.startup2.core.module.feed.BannerConfig;
import app.ad.banner.TemplateFeedFragment;
import app.startup2.core.module.home.ui.view.adapter.PlayAdapter;

/**
 * Base view for the home screen: owns the tag list, its page fragments and the unseen-count map,
 * and wires banner, pager, app bar and refresh callbacks to the abstract hooks and to listener.
 */
public abstract class EventTracker extends FrameLayout {
    public DisplayUtils listener;
    public BitmapChecker bannerView;
    public ArrayList<Fragment> fragments;
    public int bannerHeight;
    public int lastScrollOffset;
    public boolean feedNewTagEnable;
    public PlayAdapter playAdapter;
    public Analytics2 classifyAdapter;
    public List<Analytics> homeTagList; // 分类列表
    public SparseIntArray changesCount; // 分类列表未看数
    public FragmentManager fragmentManager;
    public boolean resetBarStatus = true;

    public EventTracker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int getBannerHeight() {
        return bannerHeight;
    }

    public final BitmapChecker getBannerView() {
        return bannerView;
    }

    public final boolean getFeedNewTagEnable() {
        return feedNewTagEnable;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public final DisplayUtils getListener() {
        return listener;
    }

    public final SparseIntArray getMChangesCount() {
        return changesCount;
    }

    public final Analytics2 getMClassifyAdapter() {
        return classifyAdapter;
    }

    public final List<Analytics> getMHomeTagList() {
        return homeTagList;
    }

    public final PlayAdapter getMPlayAdapter() {
        return playAdapter;
    }

    public final void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public final void setBannerView(BitmapChecker bannerView) {
        this.bannerView = bannerView;
    }

    public final void setFeedNewTagEnable(boolean feedNewTagEnable) {
        this.feedNewTagEnable = feedNewTagEnable;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    public final void setListener(DisplayUtils listener) {
        this.listener = listener;
    }

    public final void setMChangesCount(SparseIntArray changesCount) {
        this.changesCount = changesCount;
    }

    public final void setMClassifyAdapter(Analytics2 classifyAdapter) {
        this.classifyAdapter = classifyAdapter;
    }

    public final void setMHomeTagList(List<Analytics> homeTagList) {
        this.homeTagList = homeTagList;
    }

    public final void setMPlayAdapter(PlayAdapter playAdapter) {
        this.playAdapter = playAdapter;
    }

    public final void setResetBarStatus(boolean resetBarStatus) {
        this.resetBarStatus = resetBarStatus;
    }

    public void release() {
        if (changesCount != null) {
            ChangesCountStore.INSTANCE.saveChangesCount(changesCount);
        }
        listener = null;
        homeTagList = null;
    }

    public final void bindAppBar(AppBarLayout appBar) {
        if (appBar == null) return;
        // The listener runs on every app bar offset change; verticalOffset is zero when fully
        // expanded and negative while collapsing.
        appBar.मूूू((barLayout, verticalOffset) -> {
            // 根据偏移更新下拉刷新状态
            setRefreshEnabled(verticalOffset >= 0);
            // Only the magnitude matters below; pull-to-refresh is enabled solely at offset 0,
            // when the bar is fully expanded.
            final int off = Math.abs(verticalOffset);
            // At zero offset the banner/bar state and lastScrollOffset are left untouched, so the
            // next nonzero offset always differs from the stored one.
            if (off == 0) {
                return;
            }
            // Past half the banner height the banner path is taken, e.g. bannerHeight 400 switches
            // once the offset exceeds 200.
            if (off > bannerHeight / 2) {
                setBannerVisible(resetBarStatus);
            } else {
                setAppBarExpanded(resetBarStatus);
            }
            final int barHeight = barLayout.getTotalScrollRange();
            // Reports open once the bar has scrolled its whole range; with a zero scroll range any
            // nonzero offset counts as open.
            boolean isOpen = off >= barHeight;
            if (listener != null) {
                listener.setAppBarOpen(isOpen);
            }
            // onScrollChanged fires only when the offset actually moved, which filters repeated
            // callbacks with the same value.
            if (lastScrollOffset != off) {
                if (listener != null) {
                    listener.onScrollChanged();
                }
            }
            lastScrollOffset = off;
        });
    }

    public final void bindPager(BannerViewPager pager) {
        if (pager == null) return;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                EventTracker.this.onPageChanged(position);
                // The logged position is one-based, so the first page reports "1".
                AppEventLogger.track(StringDecoder2.decode("CQVUMDIRC14w"), null, StringDecoder2.decode("AwtmIQwG"), null, null,
                        StringDecoder2.decode("BQ9cJQEIBFI="), null, null, String.valueOf(position + 1), null, null, null, 3802, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void bindClickListener(View container) {
        if (container == null) return;
        container.setOnClickListener(v -> {
            // Clicks inside the throttle window are dropped before logging, so a rapid double tap
            // logs and shows the promo once.
            if (!ClickThrottle.allowLongClick()) {
                return;
            }
            AppEventLogger.onNewTagTrack(StringDecoder2.decode("CQVUMDIRC14w"), null, null, StringDecoder2.decode("DAVLMA=="), null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 131062, null);
            PromoManager.showPromo(getContext(), StringDecoder2.decode("CQVUMDIRC14w"), null, 0.0F, null, null, 60, null);

        });
    }

    public void notifyFragments() {
        // resetAll runs before the fragments are notified, so each page sees the reset state.
        resetAll();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof Comment) {
                    Comment tf = (Comment) fragment;
                    tf.onResumeHook();
                } else if (fragment instanceof TemplateFeedFragment) {
                    TemplateFeedFragment tf = (TemplateFeedFragment) fragment;
                    tf.onBind();
                }
            }
        }
    }

    public final void bindBannerView(BitmapChecker banner) {
        bannerView = banner;
        if (banner != null) {
            banner.setClickBannerView(BannerClickAction.INSTANCE);
            // Returns null rather than Unit when no listener is set; the banner only receives Unit
            // after the close is forwarded.
            banner.setAdCloseClickListener((item, index) -> {
                DisplayUtils currentListener = listener;
                if (currentListener != null) {
                    currentListener.onBannerAdClose(item, index);
                    return Unit.INSTANCE;
                }
                return null;
            });
            banner.setOnPageSelectedWithIndex((index, item, position) -> {
                onTagPageSelected(index, position);
                return Unit.INSTANCE;
            });
            // Visibility follows the banner config each time a banner is bound.
            banner.setVisibility(BannerConfig.INSTANCE.isBannerEnabled() ? VISIBLE : GONE);
        }
    }

    public final void bindViewPager(ViewPager pager) {
        FragmentManager manager = fragmentManager;
        if (manager == null) return;
        List<Analytics> tags = homeTagList;
        if (tags == null) return;
        ArrayList<Fragment> pages;
        // Reuses existing pages so rebinding does not create a second set of fragments for the
        // same tags.
        if (fragments == null || fragments.isEmpty()) {
            pages = createFragments(tags);
        } else {
            pages = fragments;
            // Unreachable in practice, since fragments was just checked to be non-empty.
            if (pages == null) {
                pages = new ArrayList<>();
            }
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(pages, manager);
        if (pager != null) {
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0);
            // Keeps every page alive offscreen, so switching tabs never recreates a fragment and
            // its callback.
            pager.setOffscreenPageLimit(pages.size());
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Selection state and unread clearing happen before the subclass hook, so the
                    // hook sees the cleared count.
                    EventTracker.this.onClassifyPageSelected(position);
                    EventTracker.this.onPageSelectedInternal(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        }
    }

    /**
     * Builds one page per non-null tag and stores the result in fragments; an empty list returns
     * an empty list without touching fragments.
     */
    public final ArrayList<Fragment> createFragments(List<Analytics> tags) {
        if (tags.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<Fragment> pages = new ArrayList<>();
        // 开启 feedNewTagEnable 时 Comment 页位于下标 1，否则位于下标 0
        int commentIndex = feedNewTagEnable ? 1 : 0;
        for (int i = 0, size = tags.size(); i < size; i++) {
            // Null entries are skipped, so pages can end up shorter than tags and page indexes
            // then no longer match tag indexes.
            Analytics model = CollectionsKt.getOrNull(tags, i);
            if (model != null) {
                // Only the first tag starts selected, matching the pager's initial item 0.
                model.setSelected(i == 0);
                if (i == commentIndex) {
                    pages.add(createCommentFragment());
                } else {
                    pages.add(createTemplateFragment(model.getId()));
                }
            }
        }
        fragments = pages;
        return pages;
    }

    public final void setupGridRecycler(RecyclerView recycler) {
        if (recycler == null) return;
        // Two columns; ItemSpacingDecoration relies on this for its even/odd spacing.
        GridLayoutManager manager = new GridLayoutManager(recycler.getContext(), 2, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemSpacingDecoration(recycler));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupClassify(RecyclerView recycler) {
        if (homeTagList == null) return;
        // 如果有未查看动态数量数据
        if ((changesCount != null ? changesCount.size() : 0) > 0) {
            // 遍历分类列表,将未查看动态数量更新至分类列表中
            for (Analytics model : homeTagList) {
                // Only the tag with id -1 takes its count from changesCount; other tags keep their
                // current count.
                if (model.getId() == -1) {
                    model.setCount(changesCount != null ? changesCount.get(model.getId(), 0) : 0);
                }
            }
        }
        // The adapter is created once and afterwards only refreshed, so a later recycler argument
        // is ignored once an adapter exists.
        if (classifyAdapter != null) {
            if (classifyAdapter != null) {
                classifyAdapter.notifyDataSetChanged();
            }
        } else {
            Analytics2 adapter = new Analytics2(homeTagList);
            adapter.setOnItemClick(pos -> {
                EventTracker.this.onClassifyPageSelected(pos);
                EventTracker.this.onClassifySelected(pos);
            });
            this.classifyAdapter = adapter;
            if (recycler != null) {
                recycler.setAdapter(adapter);
            }
        }
    }

    public final TemplateFeedFragment createTemplateFragment(int id) {
        TemplateFeedFragment fragment = new TemplateFeedFragment(id);
        // Page start and stop are forwarded to whichever listener is set at that moment, so they
        // are dropped after release clears it.
        fragment.setCallback(new PageLifecycle() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onStop() {
                if (listener != null) {
                    listener.onStop();
                }
            }
        });
        return fragment;
    }

    public final void bindBannerImage(ImageView bannerImage, List<BannerModel> list, String catePos) {
        Context ctx = getContext();
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        // Only an Activity context can load and open the banner; other contexts leave the image as
        // it was.
        if (activity == null) {
            return;
        }
        // 安全检查
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }


        if (list == null || list.isEmpty()) {
            if (bannerImage != null) {
                bannerImage.setVisibility(GONE);
            }
            return;
        }

        BannerModel banner = CollectionsKt.getOrNull(list, 0);
        if (banner == null) {
            if (bannerImage != null) {
                bannerImage.setVisibility(GONE);
            }
            return;
        }

        // A banner with an empty title is hidden, since the title doubles as the image URL below.
        if (TextUtils.isEmpty(banner.getTitle())) {
            if (bannerImage != null) {
                bannerImage.setVisibility(GONE);
            }
            return;
        }
        // The impression is reported before layout and load, only for a banner that will be shown.
        Companion.INSTANCE.showBanner(banner, null, catePos);

        // 根据屏幕宽度和图片比例计算高度
        Float ratioValue = banner.getRatio();
        float ratio = ratioValue != null ? ratioValue : 0f;
        int screenWidth = (int) ScreenUtils.getRealScreenSize(activity);
        int targetH;
        if (ratio > 0) {
            // Height keeps the image ratio, e.g. width 1080 and ratio 2.0 gives 540; with no ratio
            // the existing layout size stays.
            targetH = (int) (screenWidth / ratio);
            if (bannerImage != null) {
                if (bannerImage != null && bannerImage.getLayoutParams() != null) {
                    bannerImage.getLayoutParams().width = screenWidth;
                }
                if (bannerImage != null && bannerImage.getLayoutParams() != null) {
                    bannerImage.getLayoutParams().height = targetH;
                }
            }
        }

        if (bannerImage != null) {
            // The screen width is appended to the image URL so the loaded image fits the measured
            // width.
            GlideImageLoader.loadScaledImage(bannerImage, banner.getTitle() + StringDecoder2.decode("XgdWMQhcWh8iUA==") + screenWidth,
                    R.drawable.a4p, R.drawable.a4p, null, false, false, 112, null);
            bannerImage.setOnClickListener(v -> {
                // Taps within 500 ms of the previous one are ignored.
                if (!ClickThrottle.allowShortClick(500L)) {
                    return;
                }
                final Activity currentActivity = activity;
                banner.showBanner(currentActivity, catePos);
                Companion.INSTANCE.dispatchCommand(banner, null, catePos);
            });
            bannerImage.setVisibility(VISIBLE);
        }
    }


    public final Comment createCommentFragment() {
        Comment fragment = new Comment();
        fragment.setCallback(new PageLifecycle() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onStop() {
                if (listener != null) {
                    listener.onStop();
                }
            }
        });
        return fragment;
    }

    public final void setupSwipeRefresh(SwipeRefreshLayout refresh) {
        if (refresh == null) return;
        // 顶部循环色
        refresh.setColorSchemeColors(ContextCompat.getColor(BaseApp.getContext(), R.color.dx));
        refresh.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
            refreshData();
            // The spinner is stopped right after refreshData is called, without waiting for data
            // to arrive.
            refresh.setRefreshing(false);
        });
    }

    /**
     * 设置分类间距
     *
     * @param recycler recycler
     */
    public final void setupClassifyDecoration(RecyclerView recycler) {
        if (recycler != null) {
            recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) { // 第一个item左侧间距16dp
                        outRect.left = ScreenUtils.dp2px(view.getContext(), 16);
                        outRect.right = 0;
                    } else if (classifyAdapter != null && position == classifyAdapter.getItemCount() - 1) { // 最后一个item右侧间距16dp
                        outRect.left = 0;
                        outRect.right = ScreenUtils.dp2px(view.getContext(), 16);
                    } else { // 中间item无间距
                        outRect.left = 0;
                        outRect.right = 0;
                    }
                }
            });
        }
    }

    /**
     * Classify页切换 当前选中标签的未读数清零
     *
     * @param position 位置
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void onClassifyPageSelected(int position) {
        // Selects exactly the given tag; an out-of-range position leaves every tag unselected and
        // no count cleared.
        if (homeTagList == null) return;
        // 遍历所有分类标签，设置选中状态
        for (int i = 0, size = homeTagList.size(); i < size; i++) {
            Analytics model = CollectionsKt.getOrNull(homeTagList, i);
            if (model != null) {
                model.setSelected(i == position); // 当前点击项设为选中
            }
        }
        // 若位置有效（>-1且小于列表长度）
        if (position > -1 && position < homeTagList.size()) {
            Analytics model = CollectionsKt.getOrNull(homeTagList, position);
            if (model != null) {
                model.setCount(0);// 清空该标签的未读计数
                if (changesCount != null) {
                    // Keeping the map in step means release persists the cleared count.
                    changesCount.put(model.getId(), 0);  // 同步更新ID-未读数映射表中的未读数
                }
            }
        }

        // 通知分类适配器刷新
        if (classifyAdapter != null) {
            classifyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * PLAY item标签间隔
     *
     * @param recycler recycler
     */
    public final void setupPlayRecycler(RecyclerView recycler) {
        if (recycler == null) return;
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Spacing is set only while the adapter has items and the view has an adapter
                // position.
                if (position >= 0 && playAdapter != null && playAdapter.getItemCount() - 1 >= 0) {
                    if (position == 0) {
                        outRect.left = ScreenUtils.dp2px(view.getContext(), 16);
                        // The first item gets both insets; later items only a right one, so every
                        // gap is 16dp.
                        outRect.right = ScreenUtils.dp2px(view.getContext(), 16);
                    } else {
                        outRect.right = ScreenUtils.dp2px(view.getContext(), 16);
                    }
                }
            }
        });
        PlayAdapter newPlayAdapter;
        // Reuses one adapter across calls so its data survives rebinding the recycler.
        if (playAdapter == null) {
            newPlayAdapter = new PlayAdapter();
            playAdapter = newPlayAdapter;
        } else {
            newPlayAdapter = playAdapter;
        }
        recycler.setAdapter(newPlayAdapter);
    }

    public abstract void setTabClassifyVisible(boolean visible);

    public abstract void onPageSelectedInternal(int position);

    public abstract void onClassifySelected(int pos);

    public abstract void onTagPageSelected(int id, Integer pos);

    public void onBind() {
    }

    public abstract void setBannerItems(List<BannerModel> items);

    public abstract void setCarouselItems(List<CarouselItem> items);

    public abstract void setFeedItems(List<BannerModel> items);

    public abstract void clearFeed();

    public abstract void setPlayItems(List<BannerModel> items);

    public abstract void setClassifyItems(List<BannerData> items);

    /**
     * 刷新数据
     */
    public abstract void refreshData();

    public abstract void setRecommendItems(List<BannerModel> items);

    public abstract void setAppBarExpanded(boolean expanded);

    public abstract void setHomeTags(List<Analytics> query);

    /**
     * 根据偏移更新下拉刷新状态
     */
    public abstract void setRefreshEnabled(boolean offset);

    public void onStart() {
    }


    public abstract void resetPager();

    public abstract void onPageChanged(int position);


    public abstract void resetAll();

    public abstract void setBannerVisible(boolean visible);

}
