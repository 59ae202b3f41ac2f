/*
 * Shows a list of AdjustBean items in a paging Banner and passes page, click and close events to
 * caller callbacks and Tracker reports. The constructor runs init, which inflates the layout,
 * finds the Banner, adds a page listener and sets the autoplay interval. Later, setDatas creates
 * the BasePanel adapter on first use, gives it the list and attaches it to the Banner. For page
 * selections and clicks, a payload that is a SharePresenter is reported through
 * Tracker.handleClick, and onStart and onStop start and stop the Banner.
 */
package velteZo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lanbezo.camerahorcts.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import kotlin.Unit;
import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.camera.SharePresenter;
import app.feature.main.ad.StatusBarHelper;
import app.base.common.StringDecoder;
import app.camera.AdjustBean;
import app.config.flags.Flags;
import app.feature.main.promo.view.ad.adapter.BasePanel;
import app.feature.main.promo.view.track.Tracker;
import app.ui.main.ad.banner.widget.base.BitmapChecker;

public final class BannerView extends BitmapChecker {

    /**
     * Filled by init from the inflated layout; every later use checks it for null, so a layout
     * without that id leaves the view inert instead of crashing.
     */
    public Banner<AdjustBean, BasePanel> banner;
    /**
     * The last list accepted by setDatas, kept to detect a repeated reference and to decide
     * whether to report the first item as shown.
     */
    public List<AdjustBean> items;
    /**
     * Created lazily by the first non-empty setDatas call unless set earlier through
     * setBannerAdapter, in which case that panel is reused and no listeners are attached here.
     */
    public BasePanel adapter;
    public int style = 1;

    /**
     * init runs here, so the Banner and its page listener exist before any setDatas call.
     */
    public BannerView(Context context, AttributeSet attr) {
        super(context, attr, 0, 4, null);
        init();
    }

    /**
     * Must run before setDatas, because setDatas only attaches the adapter to a Banner found here.
     */
    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.rm, this);
        banner = findViewById(R.id.dq);

        OnPageChangeListener pagerListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                int itemCount = 0;
                // With no adapter yet, itemCount stays 0 and every position returns early.
                BannerAdapter adapter = getBannerAdapter();
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                // Drops positions past the data, e.g. with 3 items position 3 or more is ignored,
                // so getData is only asked for a valid index.
                if (itemCount <= position) {
                    return;
                }

                BannerAdapter adapter2 = getBannerAdapter();
                AdjustBean item = null;
                if (adapter2 != null) {
                    item  = (AdjustBean) adapter2.getData(position);
                }
                SharePresenter payloadBean = null;

                Function3<Integer, SharePresenter, Integer, Unit> consumerWithIndex = getOnPageSelectedWithIndex();
                if (consumerWithIndex != null) {
                    // The second argument is always null here; the third is the item's type, or
                    // null when no item was found.
                    consumerWithIndex.invoke(
                            position,
                            null,
                            item != null ? Integer.valueOf(item.getType()) : null);
                }

                if (item != null) {
                    Object payload = item.getPayload();
                    if (payload instanceof SharePresenter) {
                        payloadBean = (SharePresenter) payload;
                    }
                    if (payloadBean != null) {
                        // Show reports use the pager position as the index.
                        Tracker.handleClick.reportShow(payloadBean, position, StringDecoder.decode("AwtXOwgT"));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        Banner<AdjustBean, BasePanel> banner = this.banner;
        if (banner != null) {
            banner.addOnPageChangeListener(pagerListener);
        }

        if (banner != null) {
            // The interval is in milliseconds, derived from a seconds flag by
            // getAutoPlayTimeInterval.
            banner.setLoopTime(getAutoPlayTimeInterval());
        }

        if (style == 2) {
            Banner<AdjustBean, BasePanel> banner2 = this.banner;
            if (banner2 != null) {
                banner2.setBannerGalleryEffect(8, 8, 8, 1.0f);
            }
            Banner<AdjustBean, BasePanel> banner3 = this.banner;
            if (banner3 != null) {
                banner3.setBannerRound(StatusBarHelper.dpToPx(getContext(), 8.0f));
            }
        }

    }



    public final Banner<AdjustBean, BasePanel> getBanner() {
        return this.banner;
    }

    public final BasePanel getBannerAdapter() {
        return this.adapter;
    }

    public final void setBanner(Banner<AdjustBean, BasePanel> banner) {
        this.banner = banner;
    }

    public final void setBannerAdapter(BasePanel basePanel) {
        this.adapter = basePanel;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(final List<AdjustBean> datas) {
        // A null or empty list is ignored, so the banner keeps showing its previous items.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        List<AdjustBean> oldDatas = this.items;
        // Passing the same list object again is a no-op, so a list changed in place is not
        // refreshed by calling this again with it.
        if (oldDatas != null && oldDatas == datas) {
            return;
        }
        BasePanel adapter = this.adapter;
        if (adapter == null) {
            BasePanel adapter2 = new BasePanel(0, 1, null);
            adapter2.setClickListener(new Function2() {
                @Override
                public Object invoke(Object first, Object second) {
                    handleClick((AdjustBean) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void handleClick(AdjustBean item, int n) {
                    Integer num = null;
                    Object obj = item != null ? item.getPayload() : null;
                    SharePresenter payloadBean = obj instanceof SharePresenter ? (SharePresenter) obj : null;
                    if (payloadBean != null) {
                        BannerView bannerView = BannerView.this;
                        Function1<SharePresenter, Unit> clickBannerView = bannerView.getClickBannerView();
                        if (clickBannerView != null) {
                            clickBannerView.invoke(payloadBean);
                        }
                        Tracker tracker = Tracker.handleClick;
                        BasePanel bannerAdapter = bannerView.getBannerAdapter();
                        if (bannerAdapter != null) {
                            // The reported index comes from indexOf on the adapter, not from the
                            // second listener argument, and stays null if the adapter is gone.
                            num = Integer.valueOf(bannerAdapter.indexOf(item));
                        }
                        tracker.report(payloadBean, num, StringDecoder.decode("AwtXOwgT"));
                    }
                }
            });
            adapter2.setCloseListener(new Function2() {
                @Override
                public Object invoke(Object first, Object second) {
                    handleClose((AdjustBean) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void handleClose(AdjustBean item, int n) {
                    Function2<AdjustBean, Integer, Unit> adCloseClickListener = BannerView.this.getAdCloseClickListener();
                    if (adCloseClickListener != null) {
                        // The close callback receives the item and the index exactly as the panel
                        // passed them.
                        adCloseClickListener.invoke(item, n);
                    }
                }
            });
            adapter = adapter2;
            this.adapter = adapter;
        }
        adapter.setDatas(datas);
        // Refreshes the whole panel, because the list may differ in length or order.
        adapter.notifyDataSetChanged();
        Banner<AdjustBean, BasePanel> banner = this.banner;
        BasePanel currentAdapter;
        if (banner != null) {
            currentAdapter = banner.getAdapter();
        } else {
            currentAdapter = null;
        }
        // The adapter is attached only once; later calls only refresh its data.
        if (currentAdapter == null) {
            Banner<AdjustBean, BasePanel> banner2 = this.banner;
            if (banner2 != null) {
                banner2.setAdapter(adapter);
            }
        }
        Banner<AdjustBean, BasePanel> banner3 = this.banner;
        if (banner3 != null) {
            // Each accepted list moves the pager back to item index 1.
            banner3.setCurrentItem(1);
        }
        // New data: report the first item as shown
        if (!Preconditions2.areListsEqual(this.items, datas)) {
            Object payload = datas.get(0).getPayload();
            SharePresenter payloadBean = payload instanceof SharePresenter ? (SharePresenter) payload : null;
            if (payloadBean != null) {
                // Only the item at index 0 is reported here; later items are reported by
                // onPageSelected as pages change.
                Tracker.handleClick.reportShow(payloadBean, 0, StringDecoder.decode("AwtXOwgT"));
            }
        }
        this.items = datas;
    }

    @Override
    public void onStop() {
        Banner<AdjustBean, BasePanel> banner = this.banner;
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onStart() {
        Banner<AdjustBean, BasePanel> banner = this.banner;
        if (banner != null) {
            banner.start();
        }
    }


    private long getAutoPlayTimeInterval() {
        // Multiplying by 1000L does the math in long, e.g. a flag of 3 seconds gives 3000 ms.
        return Flags.getAutoPlaySeconds() * 1000L;
    }


}
