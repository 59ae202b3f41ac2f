/*
 * Shows a dialog with a swipeable pager of promotional items loaded from PromoCollectionStore,
 * plus a looping Lottie animation, close, cancel and confirm controls, a page indicator and an
 * optional banner ad. onViewCreated wires the click handlers, registers a show callback for
 * logging, posts the ad sizing until after layout, styles the indicator and then calls setupPager.
 * setupPager builds the adapter and arms a five-second delayed message on the main-thread handler,
 * which advances the pager one page; every page change re-arms it. currentKey holds the path of
 * the item on screen and is compared with the store's key to pick the event source sent with every
 * logged action. Views are reached through a per-id cache that is emptied in onDestroyView, and
 * onDestroy drops pending messages, releases the ad loader and marks the store as not showing.
 */
package app.base.common.feature.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.R;
import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.LoopingLottieView;
import app.camera.IndicatorView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.account.dialog.SafetyChecks;
import app.base.common.feature.RemoteSwitches;
import app.base.common.StringDecoder;
import app.web.url.UrlHelpers;
import app.base.common.feature.data.PromoCollectionStore;
import app.camera.util.PortraitItem;
import app.ad.splash.PromoBannerAdapter;
import app.platform.content.sink.AppEventLogger;
import app.base.common.core.advert.AdLoader;
import app.ad.splash2.PickCloudAdConfig;
import app.base.common.feature.ads.config.AdTypeLookup;
import app.base.common.feature.widget.indicator.base.BaseIndicatorView;
import app.base.common.feature.widget.indicator.option.IndicatorOptions;
import app.graphics.bitmap.ScreenUtils;

public final class PreviewDialogFragment extends BaseDialogFragment {
    public static final Companion Companion;
    /**
     * Set only by setupPager; it stays null when there is no context or the store returns no list,
     * and the click handlers then act with no item.
     */
    public PromoBannerAdapter adapter;
    /**
     * Created lazily on the first showAdBanner call and reused after that; onDestroy releases it
     * and sets it back to null.
     */
    public AdLoader adLoader;
    /**
     * Path of the item currently shown, or null; isKeyValid compares it with the store's key.
     */
    public String currentKey;
    /**
     * Run at most once, by onCancelClick, which clears it after the call.
     */
    public View.OnClickListener confirmListener;
    /**
     * Id-to-view cache filled by findView; only hits are stored, so ids not found are looked up
     * again on the next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set to null in onDestroy, which is why every use checks it for null first.
     */
    public Handler handler;
    /**
     * Read once at construction, so later changes to the remote switch do not affect a fragment
     * that already exists.
     */
    public boolean skipAds;

    static {
        StringDecoder.decode("JBJQISwRGn08DA0FXhMfAA1UMAMV");
        StringDecoder.decode("Cg9ACh8ECVY4AAQEXQoEBQ==");
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh fragment with no arguments; the listener and key are set afterwards
         * through the instance setters.
         */
        public final PreviewDialogFragment newInstance() {
            return new PreviewDialogFragment();
        }
    }

    public PreviewDialogFragment() {
        super();
        // Advances the image pager each time the auto-scroll message fires.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 10001 is the only message code this handler acts on; any other code is ignored.
                if (msg.what != 10001) {
                    return;
                }
                ViewPager2 viewPager2 = (ViewPager2) findView(R.id.vp_img);
                int currentItem = viewPager2 != null ? viewPager2.getCurrentItem() : 0;
                // Moving the pager fires onPageSelected, which cancels and re-arms the same
                // message, so the auto-advance keeps repeating while the pager exists.
                ViewPager2 viewPager22 = (ViewPager2) findView(R.id.vp_img);
                if (viewPager22 != null) {
                    viewPager22.setCurrentItem(currentItem + 1);
                }
            }
        };
        // Ads are skipped when SafetyChecks reports true or when switch 97 is off; both checks
        // must pass for the banner to load.
        this.skipAds = SafetyChecks.isCompromised() || !PickCloudAdConfig.getInstance().isSwitchOn(97);
    }

    public static final Handler getHandler(PreviewDialogFragment fragment) {
        return fragment.handler;
    }

    /**
     * Dismisses first and then logs; currentKey still holds the last shown item's path because
     * dismissal does not clear it.
     */
    public static final void onCloseClick(PreviewDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
        String key = fragment.currentKey;
        String source = fragment.getEventSource();
        AppEventLogger.logAction(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="),
                StringDecoder.decode("AwtaPg=="),
                StringDecoder.decode("AgZWJgg="), null, key, null, null, null, null,
                source, StringDecoder.decode("CQVUMDIRC14w"), null, null, null, null,
                null, null, 129512, null);
    }

    /**
     * Sizes the ad container from the measured cl_img width plus 24dp; without cl_img it uses the
     * screen width minus 96dp. Height keeps a 672:349 ratio plus 58dp. For example, at density 3
     * with cl_img 672 px wide, the width is 672 + 72 = 744 and the height is 744 * 349 / 672 = 386
     * (integer division) + 174 = 560.
     */
    public static final void showAdBanner(FrameLayout frameLayout2, PreviewDialogFragment fragment) {
        frameLayout2.setVisibility(View.VISIBLE);
        int x = ScreenUtils.getScreenSize(frameLayout2.getContext()).x
                - ScreenUtils.dp2px(frameLayout2.getContext(), 48.0f)
                - ScreenUtils.dp2px(frameLayout2.getContext(), 48.0f);
        ViewGroup group = (ConstraintLayout) fragment.findView(R.id.cl_img);
        int width = (group != null ? group.getWidth() : x)
                + ScreenUtils.dp2px(frameLayout2.getContext(), 24.0f);
        int height = width * 349 / 672 + ScreenUtils.dp2px(frameLayout2.getContext(), 58.0f);
        frameLayout2.getLayoutParams().width = width;
        frameLayout2.getLayoutParams().height = height;
        // The first call builds a slot-97 banner loader bound to this container; later calls only
        // call show on the existing loader.
        AdLoader adLoader = fragment.adLoader;
        (adLoader == null
                ? (fragment.adLoader = new AdLoader(frameLayout2.getContext(), 97,
                AdTypeLookup.getAdSlot(97),
                AdLoader.Style.BANNER, frameLayout2))
                : adLoader).show();
    }

    /**
     * Runs the stored confirm listener after dismissing and then clears it, so a second cancel tap
     * does not call it again. The log differs from the close path only in its action value.
     */
    public static final void onCancelClick(PreviewDialogFragment fragment, View view2) {
        fragment.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = fragment.confirmListener;
        if (onClickListener != null) {
            onClickListener.onClick(view2);
        }
        fragment.confirmListener = null;
        String key = fragment.currentKey;
        String source = fragment.getEventSource();
        AppEventLogger.logAction(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="),
                StringDecoder.decode("AwtaPg=="),
                StringDecoder.decode("BBJQIQ=="), null, key, null, null, null, null,
                source, StringDecoder.decode("CQVUMDIRC14w"), null, null, null, null,
                null, null, 129512, null);
    }

    /**
     * Reads the item at the pager's current position; with no pager it uses position 0. A missing
     * link becomes empty so the URL check fails and nothing is launched. The launch also needs the
     * fragment to still have a context, but it uses the clicked view's context. markShown falls
     * back to the application instance when the fragment is detached and receives null when there
     * is no item.
     */
    public static final void onLottieClick(PreviewDialogFragment fragment, View view2) {
        fragment.dismissAllowingStateLoss();
        PromoBannerAdapter itemAdapter = fragment.adapter;
        PortraitItem item = null;
        if (itemAdapter != null) {
            ViewPager2 viewPager2 = (ViewPager2) fragment.findView(R.id.vp_img);
            item = itemAdapter.getItem(viewPager2 != null ? viewPager2.getCurrentItem() : 0);
        }
        String link = item != null ? item.getLink() : null;
        if (link == null) {
            link = "";
        }
        if (UrlHelpers.INSTANCE.isValidUrl(link) && fragment.getContext() != null) {
            UrlHelpers.Companion.launchUrl$default(UrlHelpers.INSTANCE, link, view2.getContext(), null, 4, null);
        }
        PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
        Context context = fragment.getContext();
        if (context == null) {
            context = CameraApp.Companion.getInstance();
        }
        collectionUtils.markShown(context, item != null ? item.getPath() : null);
        String key = fragment.currentKey;
        String source = fragment.getEventSource();
        AppEventLogger.logAction(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="),
                StringDecoder.decode("AwtaPg=="),
                StringDecoder.decode("DQVNIQQE"), null, key, null, null, null,
                null, source, StringDecoder.decode("CQVUMDIRC14w"), null, null, null,
                null, null, null, 129512, null);
    }

    /**
     * Follows the same steps as onLottieClick: launch the item's link if it is valid, then mark
     * the item as shown. Only the logged action value differs.
     */
    public static final void onConfirmClick(PreviewDialogFragment fragment, View view2) {
        fragment.dismissAllowingStateLoss();
        PromoBannerAdapter itemAdapter = fragment.adapter;
        PortraitItem item = null;
        if (itemAdapter != null) {
            ViewPager2 viewPager2 = (ViewPager2) fragment.findView(R.id.vp_img);
            item = itemAdapter.getItem(viewPager2 != null ? viewPager2.getCurrentItem() : 0);
        }
        String link = item != null ? item.getLink() : null;
        if (link == null) {
            link = "";
        }
        if (UrlHelpers.INSTANCE.isValidUrl(link) && fragment.getContext() != null) {
            UrlHelpers.Companion.launchUrl$default(UrlHelpers.INSTANCE, link, view2.getContext(), null, 4, null);
        }
        PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
        Context context = fragment.getContext();
        if (context == null) {
            context = CameraApp.Companion.getInstance();
        }
        collectionUtils.markShown(context, item != null ? item.getPath() : null);
        String key = fragment.currentKey;
        String source = fragment.getEventSource();
        AppEventLogger.logAction(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="),
                StringDecoder.decode("AwtaPg=="),
                StringDecoder.decode("Ax9NIQIP"), null, key, null, null, null,
                null, source, StringDecoder.decode("CQVUMDIRC14w"), null, null, null,
                null, null, null, 129512, null);
    }

    /**
     * Static accessors used by the inner callbacks to reach the fragment's state.
     */
    public static final PromoBannerAdapter getAdapter(PreviewDialogFragment fragment) {
        return fragment.adapter;
    }

    public static final void setCurrentKey(PreviewDialogFragment fragment, String key) {
        fragment.currentKey = key;
    }

    public static final String accessEventSource(PreviewDialogFragment fragment) {
        return fragment.getEventSource();
    }

    public static final String getCurrentKey(PreviewDialogFragment fragment) {
        return fragment.currentKey;
    }

    /**
     * Returns the cached view when there is one; otherwise it searches the root view. It returns
     * null before the view exists or after it is gone, unless the id was cached earlier.
     */
    public View findView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            View findViewById = view2 != null ? view2.findViewById(i) : null;
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void clearViews() {
        // Called from onDestroyView so that views from a destroyed hierarchy are never returned
        // after the view is recreated.
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        // The layout comes from another package's R class, not from the R imported at the top.
        return com.lanbezo.camerahorcts.R.layout.na;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with setShowing(true) in onViewCreated.
        PromoCollectionStore.INSTANCE.setShowing(false);
        Handler handler = this.handler;
        if (handler != null) {
            // Pending messages are removed before the handler is set to null, so a queued
            // auto-advance cannot fire on a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        AdLoader adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.release();
        }
        this.adLoader = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the base teardown, so findView cannot hand back views that belong
        // to the old hierarchy.
        clearViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the base class asks to skip, the animation is left as it is.
        if (shouldSkipStart()) {
            return;
        }
        LottieAnimationView lottieView = (LoopingLottieView) findView(R.id.lottieView);
        // Calls play only when the animation is not already running, so an ongoing loop is not
        // restarted.
        if (!(lottieView != null && lottieView.isAnimating())) {
            LoopingLottieView loopingLottieView2 = (LoopingLottieView) findView(R.id.lottieView);
            if (loopingLottieView2 != null) {
                loopingLottieView2.playAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LottieAnimationView lottieView = (LoopingLottieView) findView(R.id.lottieView);
        // Pauses only when the animation is running, so a playing animation stops after
        // onStop.
        if (lottieView != null && lottieView.isAnimating()) {
            LoopingLottieView loopingLottieView2 = (LoopingLottieView) findView(R.id.lottieView);
            if (loopingLottieView2 != null) {
                loopingLottieView2.pauseAnimation();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tells the store a preview is on screen until onDestroy resets it.
        PromoCollectionStore.INSTANCE.setShowing(true);
        FrameLayout frameLayout = (FrameLayout) findView(R.id.ivClose);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(clicked -> onCloseClick(this, clicked));
        }
        LoopingLottieView loopingLottieView = (LoopingLottieView) findView(R.id.lottieView);
        if (loopingLottieView != null) {
            loopingLottieView.setVisibility(View.VISIBLE);
            // The image asset folder is set before the animation resource, so the animation's
            // images are loaded from that folder.
            loopingLottieView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            loopingLottieView.setAnimation(com.lanbezo.camerahorcts.R.raw.n);
            loopingLottieView.setOnClickListener(clicked -> onLottieClick(this, clicked));
        }
        // When the remote title switch is off, the content text is replaced with a fixed string;
        // otherwise the layout's text stays.
        if (!RemoteSwitches.isEnabled(RemoteSwitches.Keys.TITLE_KEY)) {
            TextView textView = (TextView) findView(R.id.tvContent);
            if (textView != null) {
                textView.setText(getString(com.lanbezo.camerahorcts.R.string.t3));
            }
        }
        // The cancel button is forced visible whatever its state in the layout.
        TextView textView2 = (TextView) findView(R.id.tvCancel);
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
            textView2.setOnClickListener(clicked -> onCancelClick(this, clicked));
        }
        TextView textView3 = (TextView) findView(R.id.tvConfirm);
        if (textView3 != null) {
            textView3.setOnClickListener(clicked -> onConfirmClick(this, clicked));
        }
        // onShow logs a show action with the current key and source; onDismiss only uses the
        // interface's default behavior.
        registerCallback(new BaseDialogFragment.Callback() {
            @Override
            public void onShow() {
                String key = PreviewDialogFragment.getCurrentKey(PreviewDialogFragment.this);
                String source = PreviewDialogFragment.accessEventSource(PreviewDialogFragment.this);
                AppEventLogger.logAction(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="),
                        StringDecoder.decode("AwtaPg=="),
                        StringDecoder.decode("AwtaPg=="), null, key, null, null,
                        null, null, source, StringDecoder.decode("CQVUMDIRC14w"),
                        null, null, null, null, null, null, 129512, null);
            }

            @Override
            public void onDismiss() {
                BaseDialogFragment.Callback.DefaultImpls.onDismiss(this);
            }
        });
        // With ads skipped the container is hidden. Otherwise the sizing is posted to cl_img so it
        // runs after layout, when cl_img has a real width. With no cl_img no ad is requested.
        FrameLayout frameLayout2 = (FrameLayout) findView(R.id.ad_view_layout);
        if (frameLayout2 != null) {
            if (skipAds) {
                frameLayout2.setVisibility(View.GONE);
            } else {
                ConstraintLayout constraintLayout = (ConstraintLayout) findView(R.id.cl_img);
                if (constraintLayout != null) {
                    constraintLayout.post(() -> showAdBanner(frameLayout2, this));
                }
            }
        }
        IndicatorView indicatorView = (IndicatorView) findView(R.id.indicator_view);
        if (indicatorView != null) {
            // Styles the indicator with a 4dp gap, two colors and slider widths of 4dp and 12dp;
            // the page count is set later in setupPager.
            IndicatorOptions indicatorOptions = new IndicatorOptions();
            indicatorOptions.setSliderGap(ScreenUtils.dp2px(indicatorView.getContext(), 4.0f));
            indicatorOptions.setSliderColor(ContextCompat.getColor(indicatorView.getContext(), com.lanbezo.camerahorcts.R.color.dr), ContextCompat.getColor(indicatorView.getContext(), com.lanbezo.camerahorcts.R.color.er));
            indicatorOptions.setSliderWidth(ScreenUtils.dp2px(indicatorView.getContext(), 4.0f), ScreenUtils.dp2px(indicatorView.getContext(), 12.0f));
            indicatorOptions.setSlideMode(0);
            indicatorOptions.setIndicatorStyle(4);
            indicatorView.setIndicatorOptions(indicatorOptions);
        }
        // Must run before the adapter is read below, because it is what creates the adapter.
        setupPager();
        PromoBannerAdapter itemAdapter = this.adapter;
        PortraitItem item = null;
        if (itemAdapter != null) {
            ViewPager2 viewPager2 = (ViewPager2) findView(R.id.vp_img);
            item = itemAdapter.getItem(viewPager2 != null ? viewPager2.getCurrentItem() : 0);
        }
        // The key is set from the item at the current pager position, so getEventSource can only
        // return a value when that item's path matches PromoCollectionStore' key.
        this.currentKey = item != null ? item.getPath() : null;
        String source = getEventSource();
        String key = currentKey;
        AppEventLogger.logView(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="),
                StringDecoder.decode("AwtaPg=="), null, key, null, null, null,
                StringDecoder.decode("CQVUMDIRC14w"), source, null, null, null, 3700,
                null);
    }

    @Override
    public void show(FragmentManager manager, String str) {
        try {
            // Adds the fragment with a state-loss commit, and any exception from the transaction
            // is dropped, so calling show has no effect when the commit fails.
            manager.beginTransaction().add(this, str).commitAllowingStateLoss();
        } catch (Exception unused) {
        }
    }

    public final void setupPager() {
        List<PortraitItem> loadItems;
        Context context = getContext();
        // With no context or no stored list it returns at once, leaving the adapter null and no
        // timer armed.
        if (context == null || (loadItems = PromoCollectionStore.INSTANCE.loadItems(context)) == null) {
            return;
        }
        // Handed to the adapter so that it can dismiss this dialog; invoke runs the dismissal and
        // returns Unit.
        final class DismissLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                dismissAction();
                return Unit.INSTANCE;
            }

            public final void dismissAction() {
                PreviewDialogFragment.this.dismissAllowingStateLoss();
            }

            public DismissLambda() {
                super(0);
            }
        }
        adapter = new PromoBannerAdapter(loadItems, null, new DismissLambda());
        ViewPager2 viewPager2 = (ViewPager2) findView(R.id.vp_img);
        if (viewPager2 != null) {
            viewPager2.setAdapter(adapter);
            // Start near the middle of the range so the pager can loop in both directions.
            viewPager2.setCurrentItem(loadItems.size() > 1 ? 1073741823 - (1073741823 % loadItems.size()) : 0, false);
            // Each selection cancels the pending auto-advance, updates the key and texts, moves
            // the indicator and arms a new five-second delay, so a manual swipe restarts the
            // countdown.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    super.onPageSelected(i);
                    Handler handler = getHandler(PreviewDialogFragment.this);
                    if (handler != null) {
                        handler.removeMessages(10001);
                    }
                    PromoBannerAdapter adapter2 = getAdapter(PreviewDialogFragment.this);
                    PortraitItem item = adapter2 != null ? adapter2.getItem(i) : null;
                    setCurrentKey(PreviewDialogFragment.this, item != null ? item.getPath() : null);
                    String title = item != null ? item.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    // An empty title or extra leaves the previous text in place instead of
                    // clearing it.
                    if (!TextUtils.isEmpty(title)) {
                        TextView textView = (TextView) findView(R.id.tvTitle);
                        if (textView != null) {
                            textView.setText(item != null ? item.getTitle() : null);
                        }
                    }
                    String extra = item != null ? item.getExtra() : null;
                    String str = extra != null ? extra : "";
                    if (!TextUtils.isEmpty(str)) {
                        TextView textView2 = (TextView) findView(R.id.tvConfirm);
                        if (textView2 != null) {
                            textView2.setText(item != null ? item.getExtra() : null);
                        }
                    }
                    BaseIndicatorView indicatorView = (IndicatorView) findView(R.id.indicator_view);
                    if (indicatorView != null) {
                        // Maps the large pager index back into the list range, for example
                        // 1073741821 % 4 = 1.
                        indicatorView.onPageSelected(i % loadItems.size());
                    }
                    Handler handler2 = getHandler(PreviewDialogFragment.this);
                    if (handler2 != null) {
                        handler2.sendEmptyMessageDelayed(10001, 5000L);
                    }
                }
            });
        }
        // Only with two or more items does the indicator get shown, sized and reset, and the first
        // auto-advance get armed. With one item the indicator is hidden and there is no timer.
        if (loadItems.size() > 1) {
            View indicatorView = (IndicatorView) findView(R.id.indicator_view);
            if (indicatorView != null) {
                indicatorView.setVisibility(View.VISIBLE);
            }
            BaseIndicatorView indicatorView2 = (IndicatorView) findView(R.id.indicator_view);
            IndicatorOptions indicatorOptions = indicatorView2 != null ? indicatorView2.getMIndicatorOptions() : null;
            if (indicatorOptions != null) {
                indicatorOptions.setPageSize(loadItems.size());
            }
            BaseIndicatorView indicatorView3 = (IndicatorView) findView(R.id.indicator_view);
            IndicatorOptions indicatorOptions2 = indicatorView3 != null ? indicatorView3.getMIndicatorOptions() : null;
            if (indicatorOptions2 != null) {
                indicatorOptions2.setCurrentPosition(0);
            }
            IndicatorView indicatorView4 = (IndicatorView) findView(R.id.indicator_view);
            if (indicatorView4 != null) {
                indicatorView4.notifyDataChanged();
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(10001, 5000);
            }
        } else {
            View indicatorView5 = (IndicatorView) findView(R.id.indicator_view);
            if (indicatorView5 != null) {
                indicatorView5.setVisibility(View.GONE);
            }
        }
        // Because the start index is a multiple of the list size, the first item matches the page
        // the indicator marks at position 0. That first item is marked as shown and supplies the
        // initial title and confirm text.
        PortraitItem firstItem = CollectionsKt.firstOrNull(loadItems);
        PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
        Context context2 = getContext();
        if (context2 == null) {
            context2 = CameraApp.Companion.getInstance();
        }
        collectionUtils.markShown(context2, firstItem != null ? firstItem.getPath() : null);
        String title2 = firstItem != null ? firstItem.getTitle() : null;
        if (title2 == null) {
            title2 = "";
        }
        if (!TextUtils.isEmpty(title2)) {
            TextView textView = (TextView) findView(R.id.tvTitle);
            if (textView != null) {
                textView.setText(firstItem != null ? firstItem.getTitle() : null);
            }
        }
        String extra = firstItem != null ? firstItem.getExtra() : null;
        String str = extra != null ? extra : "";
        // Without extra text the confirm button keeps the label from the layout.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        TextView textView2 = (TextView) findView(R.id.tvConfirm);
        if (textView2 != null) {
            textView2.setText(firstItem != null ? firstItem.getExtra() : null);
        }
    }

    /**
     * Returns a fixed label only while the shown item is the store's current key; otherwise the
     * logged source is null.
     */
    public final String getEventSource() {
        if (isKeyValid()) {
            return StringDecoder.decode("EglcOwg+GU06HwQ=");
        }
        return null;
    }

    public final boolean isKeyValid() {
        // Intrinsics.areEqual accepts null, so a null currentKey matches a null store key and
        // makes this return true.
        return Intrinsics.areEqual(currentKey, PromoCollectionStore.INSTANCE.getKey());
    }

    @Override
    public boolean isDismissible() {
        return !PromoCollectionStore.INSTANCE.isFull();
    }

    /**
     * The listener stored here is run by the cancel button, not by confirm, and only on the first
     * cancel.
     */
    public final void setConfirmListener(View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
    }
}
