/*
 * Shows a centered promo dialog that pages through items loaded from PromoCollectionStore. When a
 * countdown is set, it counts down and then acts as if the experience button were tapped. It may
 * also load an ad into a slot chosen by the type argument. Companion.newInstance stores the type
 * in the arguments, and typeLazy$delegate and getAdSlot read it back. onViewCreated wires the
 * click handlers, starts the countdown, places the ad and calls setupAdapter. One main-thread
 * Handler carries two messages: 1000 ticks the countdown each second, and 1001 advances the pager
 * every five seconds when no countdown runs.
 */
package app.camera.lite.main.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.filter.camera.lite.R;
import com.bramerel.edit.free.CameraApp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.ad.splash.PromoBannerAdapter;
import app.ad.splash2.PickCloudAdConfig;
import app.base.common.core.advert.AdLoader;
import app.core.base.common.ads.config.AdUnitLookup;
import app.base.common.feature.data.PromoCollectionStore;
import app.camera.lite.main.data.SplashDialogKind;
import app.camera.util.PortraitItem;
import app.config.flags.Flags;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;
import app.base.common.feature.widget.indicator.option.IndicatorOptions;
import app.account.dialog.SafetyChecks;
import app.graphics.bitmap.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.camera.IndicatorView;
import app.camera.LoopingLottieView;

public final class SplashExperienceDialog extends BaseBottomDialog {
    /**
     * Static, so it is shared by every instance. onStop sets it when time remains, and onStart
     * consumes it to re-post the countdown tick exactly once.
     */
    public static boolean resumeCountdown;
    /**
     * Bundle key under which the type int is stored. Value 0 selects the DEFAULT kind and ad slot
     * 95; any other value selects ALTERNATE and slot 96.
     */
    public static final String ARG_TYPE;
    public static final Companion Companion;
    /**
     * Resolved on first getType call from the arguments, so the arguments must already be set by
     * then, as newInstance does before returning.
     */
    public final Lazy<SplashDialogKind> typeLazy$delegate;
    /**
     * Read once from Flags at construction. A value of zero or less disables the countdown, hides
     * tvTime and enables five-second auto-paging instead.
     */
    public final int countdownSeconds;
    /**
     * Invoked from onStickerClick only when the current item has a valid URL, after the cancel
     * callback.
     */
    public View.OnClickListener clickListener;
    public Handler handler;
    public AdLoader adLoader;
    /**
     * Path of the item currently shown in the pager. It is updated in onViewCreated after
     * setupAdapter and again on each page change, and it decides getExtraTag through hasValidPath.
     */
    public String currentPath;
    /**
     * Called on the back key (when dismissal is allowed), on the cancel text, from the adapter's
     * first callback and after a URL is opened in onStickerClick. The close button does not call
     * it.
     */
    public BaseBottomDialog.Companion cancelCallback;
    /**
     * Milliseconds left in the countdown, always a multiple of 1000 since it starts at
     * countdownSeconds * 1000 and drops by 1000 per tick.
     */
    public long remainingMillis;
    public String experienceText;
    public PromoBannerAdapter adapter;

    public SplashExperienceDialog() {
        super();
        // Bound to the main looper, so every message and the UI updates it makes run on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            @SuppressLint("SetTextI18n")
            public void handleMessage(Message message) {
                super.handleMessage(message);
                int what = message.what;
                // 1000: countdown tick, 1001: move the pager to the next page
                if (what != 1000) {
                    if (what != 1001) {
                        return;
                    }
                    ViewPager2 pager = (ViewPager2) findView(R.id.vp_img);
                    int current = pager != null ? pager.getCurrentItem() : 0;
                    ++current;
                    ViewPager2 nextPager = (ViewPager2) findView(R.id.vp_img);
                    if (nextPager != null) {
                        nextPager.setCurrentItem(current);
                    }
                    return;
                }
                // Example with countdownSeconds 3: remainingMillis goes 3000 to 2000 (shows "2s"),
                // then 1000 ("1s"), then 0, where the next branch fires.
                remainingMillis -= 1000L;
                // When time runs out, the dialog behaves as if llExperience were tapped. If that
                // view is gone, nothing happens and no further tick is posted.
                if (remainingMillis <= 0L) {
                    LinearLayout layout = (LinearLayout) findView(R.id.llExperience);
                    if (layout == null) {
                        return;
                    }
                    onStickerClick(layout);
                } else {
                    TextView textView = (TextView) findView(R.id.tvTime);
                    if (textView != null) {
                        textView.setText((remainingMillis / 1000L) + "s");
                    }
                    // Each tick schedules the next one, so the chain stops as soon as a tick
                    // reaches zero or the messages are removed.
                    sendEmptyMessageDelayed(1000, 1000L);
                }
            }
        };
        this.countdownSeconds = Flags.getCountdownSeconds();
        this.experienceText = "";
        this.typeLazy$delegate = LazyKt.lazy(new Function0<SplashDialogKind>() {

            @Override
            public final SplashDialogKind invoke() {
                Bundle bundle = getArguments();
                // A missing arguments bundle reads as 0, so it falls back to DEFAULT.
                int typeValue = bundle != null ? bundle.getInt(ARG_TYPE) : 0;
                return typeValue == 0 ? SplashDialogKind.DEFAULT : SplashDialogKind.ALTERNATE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the content is
            // added, which is why it comes first.
            dialog.requestWindowFeature(1);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Insets the window content by 30dp on the left and right so the dialog does not
                // touch the screen edges.
                window.getDecorView().setPadding(ScreenUtils.dp2px(CameraApp.Companion.getInstance(), 30.0f), 0, ScreenUtils.dp2px(CameraApp.Companion.getInstance(), 30.0f), 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.windowAnimations = org.lorvaria.mediation.kwad.R.style.Animation_Design_BottomSheetDialog;
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; gravity 17 is Gravity.CENTER. The
                // transparent background lets the layout's own shape show.
                layoutParams.width = -1;
                layoutParams.height = -2;
                layoutParams.gravity = 17;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(layoutParams);
                Dialog currentDialog = this.getDialog();
                if (currentDialog != null) {
                    currentDialog.setCancelable(false);
                }

                currentDialog = this.getDialog();
                if (currentDialog != null) {
                    currentDialog.setCanceledOnTouchOutside(false);
                }

                currentDialog = this.getDialog();
                if (currentDialog != null) {
                    // Key code 4 is KEYCODE_BACK. The listener always returns true, so the back
                    // key is consumed. It closes the dialog only when canDismiss allows it, and
                    // logs the press either way.
                    currentDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                        if (keyCode == 4) {
                            String typeLabel = getTypeLabel();
                            String path = currentPath;
                            String extraTag = getExtraTag();
                            AppEventLogger.logEvent(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="), StringDecoder.decode("AwtaPg=="), StringDecoder.decode("AwtaPg=="), null, path, null, null, null, null, extraTag, typeLabel, null, null, null, null, null, null, 129512, null);
                            // While PromoCollectionStore reports itself full, back only logs and
                            // the dialog stays open.
                            if (canDismiss()) {
                                // Pending ticks and page advances are removed before dismissing,
                                // so no message later touches the torn-down views.
                                Handler keyHandler = this.handler;
                                if (keyHandler != null) {
                                    keyHandler.removeCallbacksAndMessages(null);
                                }

                                this.dismissAllowingStateLoss();
                                BaseBottomDialog.Companion callback = this.cancelCallback;
                                if (callback != null) {
                                    callback.onCancel();
                                }

                            }
                        }
                        return true;
                    });
                }

                View contentView = inflater.inflate(this.getLayoutId(), container, false);
                return contentView;
            }
        }

        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the same things as onDestroyView. Each step checks for null, so running both in
        // either order is harmless.
        super.onDestroy();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }

        // Nulling the handler makes later lambdas and callbacks skip their handler work, since
        // they all null-check it.
        this.handler = null;
        this.cancelCallback = null;
        this.clickListener = null;
        AdLoader loader = this.adLoader;
        if (loader != null) {
            loader.destroy();
        }

        this.adLoader = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }

        this.handler = null;
        this.cancelCallback = null;
        this.clickListener = null;
        AdLoader loader = this.adLoader;
        if (loader != null) {
            loader.destroy();
        }

        this.adLoader = null;
        // Empties the findView cache so views from the destroyed hierarchy are not handed out if a
        // new view is created.
        this.clearViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips restarting animation and countdown once the host is gone or finishing (the dialog goes with it).
        if (this.isHostGone()) {
            return;
        }

        LoopingLottieView lottieView1 = (LoopingLottieView) this.findView(R.id.lottieView);
        boolean animating = lottieView1 != null && lottieView1.isAnimating();
        LoopingLottieView lottieView2;
        if (!animating) {
            lottieView2 = (LoopingLottieView) this.findView(R.id.lottieView);
            if (lottieView2 != null) {
                lottieView2.playAnimation();
            }
        }

        // Resumes only a countdown that onStop actually paused; a finished or disabled countdown
        // leaves remainingMillis at zero or below.
        if (this.remainingMillis > 0L && resumeCountdown) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1000, 1000L);
            }

            // Cleared right away so a later start without an intervening stop does not post a
            // second tick chain.
            resumeCountdown = false;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        LoopingLottieView lottieView = (LoopingLottieView) this.findView(R.id.lottieView);
        // The pause branch runs only when the animation is running, so a running animation stops
        // across stop.
        boolean shouldPause = lottieView != null && lottieView.isAnimating();
        LoopingLottieView lottieView1;
        if (shouldPause) {
            lottieView1 = (LoopingLottieView) this.findView(R.id.lottieView);
            if (lottieView1 != null) {
                lottieView1.pauseAnimation();
            }
        }

        // Only the countdown message 1000 is removed here; pending 1001 page advances stay queued.
        if (this.remainingMillis > 0L) {
            Handler currentHandler = this.handler;
            if (currentHandler != null) {
                currentHandler.removeMessages(1000);
            }

            resumeCountdown = true;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button dismisses without calling cancelCallback, unlike the cancel text and
        // the back key.
        FrameLayout closeLayout = (FrameLayout) this.findView(R.id.ivClose);
        if (closeLayout != null) {
            closeLayout.setOnClickListener(v -> {
                Handler closeHandler = this.handler;
                if (closeHandler != null) {
                    closeHandler.removeCallbacksAndMessages(null);
                }

                this.dismissAllowingStateLoss();
                String typeLabel = this.getTypeLabel();
                String path = this.currentPath;
                String extraTag = this.getExtraTag();
                AppEventLogger.logEvent(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="), StringDecoder.decode("AwtaPg=="), StringDecoder.decode("AgZWJgg="), null, path, null, null, null, null, extraTag, typeLabel, null, null, null, null, null, null, 129512, null);
            });
        }

        // When ConfigRegistry lacks the REQUIRED permission, tvContent shows a different string
        // instead of the layout default.
        boolean missingPermission = !ConfigRegistry.hasAll(new ConfigRegistry.Permission[]{ConfigRegistry.Permission.REQUIRED});
        if (missingPermission) {
            TextView contentView = (TextView) this.findView(R.id.tvContent);
            if (contentView != null) {
                contentView.setText(this.getString(com.lanbezo.camerahorcts.R.string.t4));
            }
        }

        LinearLayout experienceLayout = (LinearLayout) this.findView(R.id.llExperience);
        if (experienceLayout != null) {
            experienceLayout.setOnClickListener(v -> {
                this.onStickerClick(v);
            });
        }

        LoopingLottieView lottieView = (LoopingLottieView) this.findView(R.id.lottieView);
        if (lottieView != null) {
            lottieView.setVisibility(View.VISIBLE);
            lottieView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            lottieView.setAnimation(com.lanbezo.camerahorcts.R.raw.n);
            lottieView.setOnClickListener(v -> {
                Handler clickHandler = this.handler;
                if (clickHandler != null) {
                    clickHandler.removeCallbacksAndMessages(null);
                }

                this.dismissAllowingStateLoss();
                // Resolves the item under the pager before opening its URL. Without an adapter the
                // item is null and the URL becomes empty, so nothing is launched.
                PromoBannerAdapter itemAdapter = this.adapter;
                PortraitItem item;
                if (itemAdapter != null) {
                    ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_img);
                    item = itemAdapter.getItem(pager != null ? pager.getCurrentItem() : 0);
                } else {
                    item = null;
                }

                String url = item != null ? item.getUrl() : null;
                if (url == null) {
                    url = "";
                }

                // The URL is opened only while the fragment still has a context, and it uses the
                // clicked view's context to launch.
                if (UrlHelpers.defaultHelper.isValidUrl(url) && this.getContext() != null) {
                    UrlHelpers.Companion urlHelper = UrlHelpers.defaultHelper;
                    Context viewContext = v.getContext();
                    UrlHelpers.Companion.launchUrl$default(urlHelper, url, viewContext, null, 4, null);
                }

                PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
                Context context = this.getContext();
                // Falls back to the application instance when the fragment is already detached, so
                // markShown always receives a non-null context.
                collectionUtils.markShown(context == null ? CameraApp.Companion.getInstance() : context, item != null ? item.getPath() : null);
                String typeLabel = this.getTypeLabel();
                String path = item != null ? item.getPath() : null;
                String extraTag = this.getExtraTag();
                AppEventLogger.logEvent(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="), StringDecoder.decode("AwtaPg=="), StringDecoder.decode("DQVNIQQE"), null, path, null, null, null, null, extraTag, typeLabel, null, null, null, null, null, null, 129512, null);
            });
        }

        TextView cancelView = (TextView) this.findView(R.id.tvCancel);
        if (cancelView != null) {
            // Unlike the close button, this dismisses first and then also notifies cancelCallback.
            cancelView.setOnClickListener(v -> {
                this.dismissAllowingStateLoss();
                Handler cancelHandler = this.handler;
                if (cancelHandler != null) {
                    cancelHandler.removeCallbacksAndMessages(null);
                }

                BaseBottomDialog.Companion callback = this.cancelCallback;
                if (callback != null) {
                    callback.onCancel();
                }

            });
        }

        this.experienceText = this.getString(com.lanbezo.camerahorcts.R.string.a14);
        TextView experienceView = (TextView) this.findView(R.id.tvExperience);
        if (experienceView != null) {
            experienceView.setText(this.experienceText);
        }

        PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
        Context context = this.getContext();
        // Stores and applies the resolved type with the store before the pager is built. Each call
        // re-reads getContext and falls back to the application instance.
        collectionUtils.saveType(context == null ? CameraApp.Companion.getInstance() : context, this.getType());
        collectionUtils = PromoCollectionStore.INSTANCE;
        context = this.getContext();
        collectionUtils.applyType(context == null ? CameraApp.Companion.getInstance() : context, this.getType());
        collectionUtils = PromoCollectionStore.INSTANCE;
        context = this.getContext();
        collectionUtils.markShown(context == null ? CameraApp.Companion.getInstance() : context, this.currentPath);
        if (this.countdownSeconds > 0) {
            // Multiplying by a long keeps the result in long arithmetic. Example: 5 seconds gives
            // 5000 ms, "5s" is shown and the first tick is due in one second.
            this.remainingMillis = this.countdownSeconds * 1000L;
            TextView timeView = (TextView) this.findView(R.id.tvTime);
            if (timeView != null) {
                timeView.setText(this.remainingMillis / 1000L + "s");
            }

            Handler countdownHandler = this.handler;
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessageDelayed(1000, 1000L);
            }
        } else {
            TextView timeView = (TextView) this.findView(R.id.tvTime);
            if (timeView != null) {
                timeView.setVisibility(View.GONE);
            }
        }

        FrameLayout adLayout = (FrameLayout) this.findView(R.id.ad_view_layout);
        if (adLayout != null) {
            FrameLayout frameLayout = adLayout;
            int adSlot = this.getAdSlot();
            // The ad appears only when SafetyChecks reports nothing compromised and the cloud
            // config enables this dialog's slot; otherwise the container is hidden.
            if (!SafetyChecks.isCompromised() && PickCloudAdConfig.getInstance().isSwitchOn(this.getAdSlot())) {
                ConstraintLayout imageLayout = (ConstraintLayout) this.findView(R.id.cl_img);
                if (imageLayout != null) {
                    // Posted to cl_img so the size is computed after layout, when cl_img has a
                    // measured width.
                    imageLayout.post(() -> {
                        frameLayout.setVisibility(View.VISIBLE);
                        int scrWidth = ScreenUtils.getScreenSize(frameLayout.getContext()).x;
                        // Fallback width used only if cl_img cannot be found inside the posted
                        // runnable: the screen width minus 48dp on each side.
                        int widthMax = scrWidth - ScreenUtils.dp2px(frameLayout.getContext(), 48.0F) - ScreenUtils.dp2px(frameLayout.getContext(), 48.0F);
                        ConstraintLayout imageContainer = (ConstraintLayout) this.findView(R.id.cl_img);
                        int width = imageContainer != null ? imageContainer.getWidth() : widthMax;
                        int adWidth = width + ScreenUtils.dp2px(frameLayout.getContext(), 24.0F);
                        // height follows a 672:349 ratio plus a fixed 58dp
                        int adHeight = adWidth * 349 / 672 + ScreenUtils.dp2px(frameLayout.getContext(), 58.0F);
                        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                        layoutParams.width = adWidth;
                        // The size changes on the existing params object are not followed by
                        // setLayoutParams; they rely on the ad load that follows to lay the
                        // container out.
                        layoutParams = frameLayout.getLayoutParams();
                        layoutParams.height = adHeight;
                        AdLoader loader = this.adLoader;
                        // A new loader is created when none exists and stored in adLoader, so the
                        // destroy calls in onDestroy and onDestroyView reach it.
                        if (loader == null) {
                            loader = new AdLoader(frameLayout.getContext(), adSlot, AdUnitLookup.getAdUnitId(adSlot), AdLoader.AdType.AD_TYPE_DIALOG, frameLayout);
                            this.adLoader = loader;
                        }

                        loader.load();
                    });
                }
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        }

        IndicatorView indicatorView = (IndicatorView) this.findView(R.id.indicator_view);
        if (indicatorView != null) {
            // Gap and both slider widths are converted from dp with the indicator's own context.
            // Page count and position are filled in later by setupAdapter.
            IndicatorOptions options = new IndicatorOptions();
            options.setSliderGap(ScreenUtils.dp2px(indicatorView.getContext(), 4.0F));
            options.setSliderColor(ContextCompat.getColor(indicatorView.getContext(), com.lanbezo.camerahorcts.R.color.dr), ContextCompat.getColor(indicatorView.getContext(), com.lanbezo.camerahorcts.R.color.er));
            options.setSliderWidth(ScreenUtils.dp2px(indicatorView.getContext(), 4.0F), ScreenUtils.dp2px(indicatorView.getContext(), 12.0F));
            options.setSlideMode(0);
            options.setIndicatorStyle(4);
            indicatorView.setIndicatorOptions(options);
        }

        // currentPath must be read after setupAdapter, because only then does the pager have an
        // adapter and a starting position.
        this.setupAdapter();
        PromoBannerAdapter itemAdapter = this.adapter;
        PortraitItem currentItem;
        if (itemAdapter != null) {
            ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_img);
            // With an adapter this is the item at the pager's starting position; without one the
            // path stays null.
            currentItem = itemAdapter.getItem(pager != null ? pager.getCurrentItem() : 0);
        } else {
            currentItem = null;
        }

        // Set here so getExtraTag and the view event below describe the item first shown.
        this.currentPath = currentItem != null ? currentItem.getPath() : null;
        String typeLabel = this.getTypeLabel();
        String extraTag = this.getExtraTag();
        String path = this.currentPath;
        AppEventLogger.logView(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="), StringDecoder.decode("AwtaPg=="), null, path, null, null, null, typeLabel, extraTag, null, null, null, 3700, null);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Adds the dialog through a transaction committed with state loss allowed, so showing
            // after the host saved its state does not throw.
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception error) {
            // the dialog is simply not shown when the transaction fails
        }

    }

    public final void setCancelCallback(BaseBottomDialog.Companion callback) {
        this.cancelCallback = callback;
    }

    public final String getExtraTag() {
        // Non-null only when the visible item's path matches the store key, and this tag goes into
        // every logged event.
        return this.hasValidPath() ? StringDecoder.decode("EglcOwg+GU06HwQ=") : null;
    }

    public final void setupAdapter() {
        // Does nothing without a context or when the store returns no item list, leaving adapter
        // null and the pager empty.
        Context context = this.getContext();
        if (context != null) {
            List items = PromoCollectionStore.INSTANCE.loadItems(context);
            if (items != null) {
                // The adapter gets two callbacks: the first stops pending messages and notifies
                // cancelCallback, and the second dismisses the dialog.
                this.adapter = new PromoBannerAdapter(items, v -> {
                    Handler listHandler = this.handler;
                    if (listHandler != null) {
                        listHandler.removeCallbacksAndMessages(null);
                    }

                    BaseBottomDialog.Companion callback = this.cancelCallback;
                    if (callback != null) {
                        callback.onCancel();
                    }

                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SplashExperienceDialog.this.dismissAllowingStateLoss();
                        return Unit.INSTANCE;
                    }
                });
                ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_img);
                if (pager != null) {
                    pager.setAdapter(this.adapter);
                    // start near the middle of the looping range, on a multiple of the item count
                    pager.setCurrentItem(items.size() > 1 ? 1073741823 - 1073741823 % items.size() : 0, false);
                    // Registered after the initial jump, so that jump is not reported here. The
                    // first item's title and markShown are handled at the end of this method
                    // instead.
                    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            Handler pageHandler = handler;
                            if (pageHandler != null) {
                                // Drops any queued advance so a manual swipe restarts the
                                // five-second wait instead of advancing early.
                                pageHandler.removeMessages(1001);
                            }

                            PromoBannerAdapter itemAdapter = adapter;
                            PortraitItem item = itemAdapter != null ? itemAdapter.getItem(position) : null;
                            currentPath = item != null ? item.getPath() : null;
                            String title = item != null ? item.getTitle() : null;
                            if (!TextUtils.isEmpty(title)) {
                                TextView titleView = (TextView) findView(R.id.tvTitle);
                                if (titleView != null) {
                                    titleView.setText(item != null ? item.getTitle() : null);
                                }
                            }

                            IndicatorView indicatorView = (IndicatorView) findView(R.id.indicator_view);
                            if (indicatorView != null) {
                                // The indicator only knows items.size() pages, so the large pager
                                // position is reduced modulo the item count.
                                indicatorView.onPageSelected(position % items.size());
                            }

                            // Auto-paging runs only without a countdown. Each selection schedules
                            // the next 1001, so handler and pager keep advancing each other every
                            // five seconds.
                            if (countdownSeconds <= 0) {
                                Handler nextHandler = handler;
                                if (nextHandler != null) {
                                    nextHandler.sendEmptyMessageDelayed(1001, 5000L);
                                }

                            }
                        }
                    });
                }

                // The indicator and auto-paging only make sense with two or more items; with one
                // item or none, the indicator is hidden and no 1001 is scheduled here.
                if (items.size() > 1) {
                    IndicatorView indicatorView = (IndicatorView) this.findView(R.id.indicator_view);
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.VISIBLE);
                    }

                    indicatorView = (IndicatorView) this.findView(R.id.indicator_view);
                    IndicatorOptions options;
                    if (indicatorView != null) {
                        options = indicatorView.getMIndicatorOptions();
                    } else {
                        options = null;
                    }

                    if (options != null) {
                        options.setPageSize(items.size());
                    }

                    indicatorView = (IndicatorView) this.findView(R.id.indicator_view);
                    if (indicatorView != null) {
                        options = indicatorView.getMIndicatorOptions();
                    } else {
                        options = null;
                    }

                    if (options != null) {
                        options.setCurrentPosition(0);
                    }

                    indicatorView = (IndicatorView) this.findView(R.id.indicator_view);
                    if (indicatorView != null) {
                        indicatorView.notifyDataChanged();
                    }

                    // Starts the first auto-advance. Later ones are scheduled by onPageSelected.
                    if (this.countdownSeconds <= 0) {
                        Handler pagerHandler = this.handler;
                        if (pagerHandler != null) {
                            pagerHandler.sendEmptyMessageDelayed(1001, 5000L);
                        }
                    }
                } else {
                    IndicatorView indicatorView = (IndicatorView) this.findView(R.id.indicator_view);
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.GONE);
                    }
                }

                // For an empty list firstItem is null, so markShown receives a null path and the
                // title is left unchanged.
                PortraitItem firstItem = (PortraitItem) CollectionsKt.firstOrNull(items);
                PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
                Context currentContext = this.getContext();
                collectionUtils.markShown(currentContext == null ? CameraApp.Companion.getInstance() : currentContext, firstItem != null ? firstItem.getPath() : null);
                String title = firstItem != null ? firstItem.getTitle() : null;
                // Empty or null titles keep whatever tvTitle already shows.
                if (!TextUtils.isEmpty(title)) {
                    TextView titleView = (TextView) this.findView(R.id.tvTitle);
                    if (titleView != null) {
                        titleView.setText(firstItem != null ? firstItem.getTitle() : null);
                    }
                }

            }
        }
    }

    /**
     * Label passed as the type field of every logged event, chosen only by whether the type is
     * DEFAULT.
     */
    public final String getTypeLabel() {
        if (this.getType() == SplashDialogKind.DEFAULT) {
            return StringDecoder.decode("Ah9NOhgVNVwxBBU1STQKBA==");
        } else {
            return StringDecoder.decode("AANmJQwGDw==");
        }
    }

    public final int getAdSlot() {
        // Reads the arguments directly rather than through getType, with the same 0-versus-other
        // split and the same fallback to 0 when the arguments are missing.
        Bundle arguments = this.getArguments();
        int type = arguments != null ? arguments.getInt(ARG_TYPE) : 0;
        byte slot;
        if (type == 0) {
            slot = 95;
        } else {
            slot = 96;
        }

        return slot;
    }

    public final boolean hasValidPath() {
        // Intrinsics.areEqual is null-safe, so this is also true when currentPath and the store
        // key are both null.
        return Intrinsics.areEqual(this.currentPath, PromoCollectionStore.INSTANCE.getKey());
    }

    public final SplashDialogKind getType() {
        return this.typeLazy$delegate.getValue();
    }

    public final void onStickerClick(final View view) {
        // Reached from a tap on llExperience or when the countdown hits zero. Stopping all
        // messages first prevents a further tick from calling this again.
        Handler clickHandler = this.handler;
        if (clickHandler != null) {
            clickHandler.removeCallbacksAndMessages(null);
        }

        PromoBannerAdapter itemAdapter = this.adapter;
        PortraitItem item;
        if (itemAdapter != null) {
            ViewPager2 pager = (ViewPager2) this.findView(R.id.vp_img);
            item = itemAdapter.getItem(pager != null ? pager.getCurrentItem() : 0);
        } else {
            item = null;
        }

        String url = item != null ? item.getUrl() : null;
        if (url == null) {
            url = "";
        }

        // Only a valid URL triggers the launch, cancelCallback and clickListener. Marking shown,
        // dismissing and logging happen in every case.
        if (UrlHelpers.defaultHelper.isValidUrl(url)) {
            UrlHelpers.Companion urlHelper = UrlHelpers.defaultHelper;
            Context viewContext = view.getContext();
            UrlHelpers.Companion.launchUrl$default(urlHelper, url, viewContext, null, 4, null);
            BaseBottomDialog.Companion callback = this.cancelCallback;
            if (callback != null) {
                callback.onCancel();
            }

            View.OnClickListener listener = this.clickListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }

        PromoCollectionStore collectionUtils = PromoCollectionStore.INSTANCE;
        Context context = this.getContext();
        collectionUtils.markShown(context == null ? CameraApp.Companion.getInstance() : context, item != null ? item.getPath() : null);
        this.dismissAllowingStateLoss();
        String typeLabel = this.getTypeLabel();
        String path = this.currentPath;
        String extraTag = this.getExtraTag();
        // Logs currentPath rather than the item resolved above, so it reflects the last page the
        // pager reported.
        AppEventLogger.logEvent(StringDecoder.decode("Bx9XNjITD1oKChQDXTA="), StringDecoder.decode("AwtaPg=="), StringDecoder.decode("Ax9NIQIP"), null, path, null, null, null, null, extraTag, typeLabel, null, null, null, null, null, null, 129512, null);
    }

    @Override
    public boolean canDismiss() {
        // Gates only the back-key dismissal; the close, cancel and experience actions dismiss
        // regardless.
        return !PromoCollectionStore.INSTANCE.isFull();
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public static final int getCountdownSecondsOf(SplashExperienceDialog splashExperienceDialog) {
        return splashExperienceDialog.countdownSeconds;
    }

    static {
        StringDecoder.decode("JBJQIS4UHnwxBBU4XDYCDAdcOwk=");
        // newInstance writes the type under this same encoded key, so the reads in
        // typeLazy$delegate and getAdSlot find it.
        ARG_TYPE = StringDecoder.decode("Cg9AChkYGlw=");
        StringDecoder.decode("Cg9ACh8ECVY4AAQEXQoEBQ==");
        Companion = new SplashExperienceDialog.Companion(null);
    }

    public View findView(int id) {
        // Caches views by id for the current view hierarchy. A lookup that finds nothing is not
        // cached, so it is retried on the next call.
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View mainView = getView();
            // Before onCreateView returns, or after the view is destroyed, getView is null and the
            // method returns null. Every caller null-checks the result.
            if (mainView != null) {
                view = mainView.findViewById(id);
                if (view != null) viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.ne;
    }

    /**
     * Initialized at its declaration, and field initializers run before the constructor body, so
     * the cache exists before any handler or lambda can call findView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class Companion {
        public Companion() {
        }

        /**
         * The int is stored as given. Zero selects the DEFAULT kind and ad slot 95; any other
         * value selects ALTERNATE and slot 96.
         */
        public final SplashExperienceDialog newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("Cg9AChkYGlw="), type);
            SplashExperienceDialog dialog = new SplashExperienceDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
