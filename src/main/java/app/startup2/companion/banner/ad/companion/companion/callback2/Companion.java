/*
 * Hosts a looping, auto-advancing banner of BannerItem pages inflated from a layout, and feeds it
 * data and user events. setData lazily builds one BasePanel adapter, wires its item-click and
 * close-click callbacks, attaches it to the banner once and moves to the next page, while onPause
 * and onResume stop and restart cycling. Page selections and new lists are reported through
 * BannerTracker for items whose extra is an AppContextHolder2. selectedIndex is shared state: the
 * close callback writes it, and setData reads it to decide whether an identical list must be
 * applied again.
 */
package app.startup2.companion.banner.ad.companion.companion.callback2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbezo.camerahorcts.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.startup2.companion.banner.ad.companion.companion.BitmapChecker;
import app.base.companion.companion.companion.common.AppContextHolder2;
import app.base.common.StringDecoder;
import app.promo.companion.ads.cache.banner.adapter.BasePanel;
import app.promo.companion.ads.cache.track.BannerTracker;
import app.config.flags.Flags;
import app.promo.companion.ads.model.BannerItem;

public final class Companion extends BitmapChecker {

    /**
     * banner类型，为2时使用画廊效果
     */
    public final int type;

    /**
     * Created on the first non-empty setData and reused afterwards, so its callbacks are wired
     * only once.
     */
    public BasePanel bannerAdapter;
    /**
     * Looked up from the inflated layout in initBanner and may stay null, which is why every use
     * checks it.
     */
    public Banner<BannerItem, BasePanel> banner;

    /**
     * Position of the last closed item, or -1 when none; any other value makes setData apply even
     * the same list instance again.
     */
    public int selectedIndex;

    /**
     * The last list given to setData, compared by identity for the skip check and by equals for
     * tracking.
     */
    public List<BannerItem> items;

    /**
     * selectedIndex is set before initBanner so the first setData starts with no pending close.
     */
    public Companion( Context context, int type) {
        super(context, null, 0);
        this.type = type;
        this.selectedIndex = -1;
        initBanner();
    }

    public final Banner<BannerItem, BasePanel> getBanner() {
        return banner;
    }

    public final BasePanel getBannerAdapter() {
        return bannerAdapter;
    }

    public final int getType() {
        return type;
    }

    public final void setBanner(Banner<BannerItem, BasePanel> banner) {
        this.banner = banner;
    }

    public final void setBannerAdapter(BasePanel bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setData( List<BannerItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // Same instance with no pending close means nothing changed, so the adapter is not
        // refreshed and tracking is not repeated.
        if (this.items != null && items == list && this.selectedIndex == -1) {
            return;
        }

        // Clearing here means one close forces only a single re-apply.
        this.selectedIndex = -1;
        BasePanel basePanel = this.bannerAdapter;
        if (basePanel == null) {
            basePanel = new BasePanel(type);
            basePanel.setAdCloseAction(new AdCloseAction());
            basePanel.setAdCloseClickAction(new AdCloseClickAction());
            this.bannerAdapter = basePanel;
        }
        basePanel.setDatas(list);
        basePanel.notifyDataSetChanged();
        Banner<BannerItem, BasePanel> banner = this.banner;
        // The adapter is attached only once; later calls just refresh its data.
        if (banner != null && banner.getAdapter() == null) {
            if (banner != null) {
                banner.setAdapter(basePanel);
            }
        }
        // Moves one page after new data, e.g. from page 1 of a three-item list to page 2.
        scrollToNext(list);
        // areEqual is null-safe, so the first load (items null) is always reported, while an equal
        // but different list is not reported again.
        if(!Intrinsics.areEqual(items, list)){
            // Only the first item is reported, with position 0.
            Object basicFlags = list.get(0).getExtra();
            AppContextHolder2 basicTM = basicFlags instanceof AppContextHolder2 ? (AppContextHolder2)basicFlags:null;

            if(basicTM != null){
                BannerTracker.ITEM_CLICK.trackClick(basicTM, 0, StringDecoder.decode("AwtXOwgT"));
            }
        }
        this.items = list;
    }

    @Override
    public void onPause() {
        Banner<BannerItem, BasePanel> banner = this.banner;
        if (banner != null) {
            // Stops cycling until onResume restarts it with the loop time set in initBanner.
            banner.stop();
        }
    }

    @Override
    public void onResume() {
        Banner<BannerItem, BasePanel> banner = this.banner;
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Runs from the constructor, before any setData, because setData only attaches the adapter to
     * a banner found here.
     */
    public final void initBanner() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.rm, this);
        this.banner = findViewById(R.id.dq);
        Banner<BannerItem, BasePanel> banner = this.banner;
        if (banner != null) {
            //banner切换监听，主要用于埋点上报
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {
                    
                }

                @Override
                public void onPageSelected( int position) {
                    BannerAdapter adapter = getBannerAdapter();
                    // Skips positions at or beyond the adapter's count; a null adapter counts as 0
                    // items.
                    if ((adapter != null ? adapter.getItemCount() : 0) > position) {
                        
                        BannerItem bean =
                                adapter != null ? (BannerItem)adapter.getData(position):null;
                        Function3<Integer, AppContextHolder2, Integer, Unit> calback = Companion.this.getOnPageSelectedWithIndex();
                        if (calback != null) {
                            // Only the position is real; the holder argument is always null and
                            // the last argument 0.
                            calback.invoke(position, null, 0);
                        }
                        if (bean != null) {
                            Object basicFlags = bean.getExtra();
                            AppContextHolder2 basicTM = basicFlags instanceof AppContextHolder2 ? (AppContextHolder2)basicFlags:null;
                            if (basicTM != null) {
                                BannerTracker.ITEM_CLICK.trackClick(basicTM, position, StringDecoder.decode("AwtXOwgT"));
                            }
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged( int state) {
                    
                }
            });
            //自动滚动时间间隔
            banner.setLoopTime(getAutoPlayTimeInterval());
            // Type 2 adds the gallery look and overrides the aspect ratio when the banner sits in
            // a ConstraintLayout.
            if (this.type == 2) {
                banner.setBannerGalleryEffect(8, 8, 8, 1.0F);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams)layoutParams).dimensionRatio = StringDecoder.decode("UlgBb1xVUg==");
                }
            }
        }
    }

    public final void scrollToNext( List<BannerItem> list) {
        Banner<BannerItem, BasePanel> banner = this.banner;
        int currentItem = banner != null ? banner.getCurrentItem():0;
        int nextItem = 0;
        // A null list compares against -1, so any non-negative current item gives 0; with three
        // items, current 1 gives 2 and current 3 gives 0.
        if (currentItem < (list != null ? list.size():-1)) {
            nextItem = currentItem + 1;
        }
        banner = this.banner;
        if (banner != null) {
            banner.setCurrentItem(nextItem);
        }
    }

    private final long getAutoPlayTimeInterval() {
        // Converts the flag from seconds to milliseconds, e.g. 5 becomes 5000.
        return Flags.getAutoPlayInterval() * 1000L;
    }

    // 点击banner条目：回调点击并上报
    private final class AdCloseAction extends Lambda implements Function2 {

        AdCloseAction() {
            super(2);
        }

        @Override
        public Object invoke(Object item, Object position) {
            // Arguments arrive boxed, so position is unboxed through Number.
            handle((BannerItem) item, ((Number) position).intValue());
            return Unit.INSTANCE;
        }

        /**
         * The position argument is unused; the reported index comes from the adapter's
         * indexOfItem, or is null without an adapter. Items without an AppContextHolder2 extra get
         * neither callback nor report.
         */
        public final void handle(BannerItem item, int position) {
            Object extra = item != null ? item.getExtra() : null;
            AppContextHolder2 holder = extra instanceof AppContextHolder2 ? (AppContextHolder2) extra : null;
            if (holder != null) {
                Function1<AppContextHolder2, Unit> clickBannerView = getClickBannerView();
                if (clickBannerView != null) {
                    clickBannerView.invoke(holder);
                }
                BasePanel adapter = getBannerAdapter();
                BannerTracker.ITEM_CLICK.reportClick(holder,
                        adapter != null ? Integer.valueOf(adapter.indexOfItem(item)) : null,
                        StringDecoder.decode("AwtXOwgT"));
            }
        }
    }

    // 点击关闭：记录位置并回调
    private final class AdCloseClickAction extends Lambda implements Function2 {

        AdCloseClickAction() {
            super(2);
        }

        @Override
        public Object invoke(Object item, Object position) {
            handle((BannerItem) item, ((Number) position).intValue());
            return Unit.INSTANCE;
        }

        public final void handle(BannerItem item, int position) {
            // Recorded before notifying, so a listener that passes the same list back to setData
            // has it applied again.
            selectedIndex = position;
            Function2<BannerItem, Integer, Unit> adCloseClickListener = getAdCloseClickListener();
            if (adCloseClickListener != null) {
                adCloseClickListener.invoke(item, position);
            }
        }
    }
}
