package app.camera;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.filter.camera.lite.MainService;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ads.nativead.core.NativeAdContainerConfig;
import app.ads.nativead.CacheResponse;
import app.ads.listener.AdEventListener2;

import kotlinx.coroutines.CoroutineScope;

import ads.adapter.MainTabFragment;
import ads.adapter.SplashFragment;
import ads.adapter.StartupChecker;
import ads.adapter.TouchAwareFragment;
import ads.exitdialog.ExitAdDialog;
import ads.exitdialog.NoticeGate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.statusbar.core.StatusBarHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.ui.widget.internal.popup.PopupBuilder;
import app.ui.widget.internal.popup.PopupFactory;
import app.ui.touch.drag.DragTouchListener;
import ads.banner.AdViewHolder;
import ads.banner.BannerAdLoader;
import app.module.core.ui.agreement.AgreementListener;
import ads.banner.PageOpenItemLoader;
import app.module.core.dialog.protocol.ProtocolDialogOptions;
import app.base.core.ui.BaseActivity;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.base.core.common.receiver.ActionReceiver;
import app.base.core.common.receiver.event.AppEvent;
import app.ad.splash.BaseBottomDialog;
import app.ad.splash.SplashAdDialog;
import ads.adapter.AdDisplayPolicy;
import app.base.core.common.config.ExitDialogOffers;
import app.base.core.common.config.ExitConfig;
import app.base.core.common.stats.Analytics;
import app.account.login.PromoManager;
import app.base.core.common.ad.exit.ExitAdManager;
import app.task.core.service.internal.worker.BackgroundTask;

public final class MainActivity extends BaseActivity {
    public static final Companion Companion2 = new Companion(null);
    public boolean shouldFinish;
    public long lastBackPressTime;
    public static boolean reportDeviceInfo = false;

    public Handler handler = new Handler(Looper.getMainLooper());

    public final int backPressIntervalMs = 2000;
    public boolean eventHandled = false;

    public static boolean pendingExit = false;
    public SplashFragment splashFragment;


    private void registerReceiver(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        this.registerReceiver(receiver, filter);
    }

    public static final void setPendingExit(boolean value) {
        pendingExit = value;
    }

    public static final void applyReportDeviceInfo(boolean value) {
        reportDeviceInfo = value;
    }

    public static final void onExitConfirmClick(MainActivity activity, View view) {
        activity.showExitDialog();
    }

    public static boolean fromGuide;

    public static final class Companion {
        public Companion() {
        }

        public final boolean getPendingExit() {
            return isPendingExit();
        }

        public final void setPendingExit(boolean value) {
            MainActivity.setPendingExit(value);
        }

        /** The home is opened from the first-use video guide. */
        public final void setFromGuide(boolean fromGuide) {
            MainActivity.fromGuide = fromGuide;
        }

        public final void setReportDeviceInfo(boolean reportDeviceInfo) {
            applyReportDeviceInfo(reportDeviceInfo);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final boolean isPendingExit() {
        return pendingExit;
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.b0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Object it = this.splashFragment;
        Object touchFragment = it instanceof TouchAwareFragment ? (TouchAwareFragment) it : null;
        if (touchFragment == null) {
            return super.dispatchTouchEvent(motionEvent);
        } else {
            TouchAwareFragment.DispatchResult dispatchResult = ((TouchAwareFragment) touchFragment).dispatchTouchEvent(motionEvent);
            switch (dispatchResult) {
                case CONSUMED:
                    return false;
                case SUPER:
                    return super.dispatchTouchEvent(motionEvent);
                case CONTINUE:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MainActivity.reportDeviceInfo) {
            MainActivity.reportDeviceInfo = false;
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.BRAND;
            // the trailing int is the default-argument mask of the logging call
            Analytics.logEvent(StringDecoder.decode(""),
                    brand, manufacturer, null, null, null,
                    StringDecoder.decode(""), null,
                    null, null, null, null, null, null, null, null, 65464, null);
        }

        // Window.FEATURE_ACTIVITY_TRANSITIONS
        getWindow().requestFeature(13);
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementsUseOverlay(false);
        getWindow().setSharedElementExitTransition(null);
        getWindow().setSharedElementEnterTransition(null);
        getWindow().setSharedElementReturnTransition(null);
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        registerReceiver(new ActionReceiver(), StringDecoder.decode(""));
        this.initFragment();
        ActionReceiver.instance.attach(this);
        // the home screen checks for an app update once it is shown
        app.base.common.home.UpdateCheckManager.INSTANCE.initManager(this);
        PopupBuilder popupBuilder = PopupFactory.INSTANCE.builder();
        popupBuilder.setView(LayoutInflater.from(this).inflate(com.lanbezo.camerahorcts.R.layout.a2s, null));
        popupBuilder.setOnClick(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Analytics.logEventExtra(
                        StringDecoder.decode(""),
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, 131070, null);
                String transitionName = StringDecoder.decode("");
                ActivityOptions opts = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, view, transitionName);
                Bundle bundle = opts.toBundle();
                PromoManager.openFreeReceiveDefault(
                        MainActivity.this,
                        StringDecoder.decode(""),
                        null, 0f, transitionName, bundle, 12, null);
            }
        });
        popupBuilder.setListener(new DragTouchListener());
        popupBuilder.setPosition(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f),
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200f));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public final void onEvent(AppEvent event) {
        if (event.getType() == 0) {
            if (!this.eventHandled) {
                this.eventHandled = true;
                SplashAdDialog.adState.setEnabled(true);
                LifecycleOwnerKt.getLifecycleScope(this)
                        .launchWhenResumed(new MainActivity.ResumeAction(null));
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (MainActivity.reportDeviceInfo) {
            MainActivity.reportDeviceInfo = false;
        }

        String payload;
        String extra = null;
        String source;
        if (intent != null) {
            source = intent.getStringExtra(StringDecoder.decode(""));
        } else {
            source = null;
        }

        if (intent != null) {
            payload = intent.getStringExtra(StringDecoder.decode(""));
        } else {
            payload = null;
        }

        if (intent != null) {
            extra = intent.getStringExtra(StringDecoder.decode(""));
        }

        SplashFragment fragment = this.splashFragment;
        if (fragment != null) {
            if (source != null) {
                fragment.handlePendingAction(this, source);
            }

            if (payload != null) {
                fragment.handleSecondaryAction(this, payload);
            }

            if (extra != null) {
                fragment.handleTertiaryAction(this, extra);
            }
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (this.shouldFinish) {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (PromoManager.isFreeReceiveAllowed()) {
            PopupFactory.INSTANCE.popup().dismiss();
        } else {
            PopupFactory.INSTANCE.popup().show(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.setLightStatusBar(false);
        statusBar.setStatusBarColor(com.lanbezo.camerahorcts.R.color.t8);
        statusBar.setNavigationBarColor(org.lorvaria.mediation.kwad.R.color.white);
        statusBar.apply();
    }

    @Override
    public void onBackPressed() {
        if (ExitDialogOffers.INSTANCE.isEnabled(AdDisplayPolicy.Event.MAIN)) {
            if (!ExitConfig.isEnabled()) {
                return;
            }

            Collection adapterList = ExitDialogOffers.INSTANCE.getList(this);
            if (adapterList != null && !adapterList.isEmpty()) {
                BaseBottomDialog bottomDialog = ExitAdDialog.Companion.newInstance();
                bottomDialog.listener = new BaseBottomDialog.Companion() {
                    @Override
                    public void onConfirm() {
                        onExitConfirmClick(MainActivity.this, null);
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                bottomDialog.show(this.getSupportFragmentManager(), StringDecoder.decode(""));
                return;
            }
        }

        long now = System.currentTimeMillis();
        if (now - this.lastBackPressTime > (long) this.backPressIntervalMs) {
            ToastUtils.show(this, com.lanbezo.camerahorcts.R.string.cq);
            this.lastBackPressTime = now;
        } else {
            Analytics.logEventExtra(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, 131068, null);
            this.showExitDialog();
        }

    }

    public final void showAgreementDialog() {
        ProtocolDialogOptions.Builder builder = new ProtocolDialogOptions.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setTracker(new PageOpenItemLoader(StringDecoder.decode(""), false, 2, null));
        builder.setTag(StringDecoder.decode(""));
        builder.setDismissOnBack(true);
        builder.setViewHolder(new AdViewHolder());
        builder.setListener(new AgreementListener());
        builder.setLoader(new BannerAdLoader());
        builder.setAnimation(4);
        CameraActivity.Companion.show(this, builder.build());
    }

    public final void showExitDialog() {
        this.showExitPopup();
    }

    public final void initFragment() {
        if (!StartupChecker.INSTANCE.canEnter(this)) {
            ForegroundState.INSTANCE.start(this);
            finish();
            return;
        }
        if (splashFragment == null) {
            SplashFragment created = MainService.Companion.getOrThrow()
                    .createMainFragment(null);
            splashFragment = created == null ? new MainTabFragment() : created;
        }
        SplashFragment fragment = splashFragment;
        if (fragment != null) {
            Intent intent = getIntent();
            fragment.setTertiaryAction(intent != null
                    ? intent.getStringExtra(StringDecoder.decode(""))
                    : null);
            Intent intent1 = getIntent();
            fragment.setSecondaryAction(intent1 != null
                    ? intent1.getStringExtra(StringDecoder.decode(""))
                    : null);
            Intent intent2 = getIntent();
            fragment.setPendingAction(intent2 != null
                    ? intent2.getStringExtra(StringDecoder.decode(""))
                    : null);
            getSupportFragmentManager().beginTransaction()
                    .replace(com.lanbezo.camerahorcts.R.id.sj, fragment,
                            StringDecoder.decode(""))
                    .commitAllowingStateLoss();
        }
        BackgroundTask.start(BackgroundTask.Companion, this, null, 2, null);
    }

    public final void showExitPopup() {
        View view = View.inflate(getApplicationContext(), com.lanbezo.camerahorcts.R.layout.w7, null);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        ViewGroup group = (ViewGroup) view;
        final CacheResponse ad = ExitAdManager.INSTANCE.getCachedAd(this);
        if (!ExitAdManager.INSTANCE.isReady(ad)) {
            this.finish();
        } else {
            if (ad != null) {
                ad.setEventCallback(new AdEventListener2() {
                    @Override
                    public void resetAd() {
                    }

                    @Override
                    public void onAdImpression() {
                        String eventName = StringDecoder.decode("");
                        String action = StringDecoder.decode("");
                        String category = StringDecoder.decode("");
                        String placementId = ad.getPlacementId();
                        Analytics.logEvent(eventName, null, action, ExitAdManager.INSTANCE.getAdPositionId(),
                                ExitAdManager.INSTANCE.getAdSessionId(), null, category, null,
                                null, placementId, null, null, null, null, null,
                                null, 64512, null);
                    }

                    @Override
                    public void onAdClicked() {
                        String eventName = StringDecoder.decode("");
                        String label = null;
                        String action = StringDecoder.decode("");
                        String positionId = ExitAdManager.INSTANCE.getAdPositionId();
                        String sessionId = ExitAdManager.INSTANCE.getAdSessionId();
                        String detail = null;
                        String category = StringDecoder.decode("");
                        String placementId = ad.getPlacementId();
                        Analytics.logEvent(eventName, label, action, positionId, sessionId, detail, category,
                                null, null, placementId, null, null, null, null,
                                null, null, 64930, null);
                    }

                    @Override
                    public void onAdDismissed() {
                        String eventName = StringDecoder.decode("");
                        String action = StringDecoder.decode("");
                        String category = StringDecoder.decode("");
                        String placementId = ad.getPlacementId();
                        Analytics.logEvent(eventName, (String) null, action, ExitAdManager.INSTANCE.getAdPositionId(),
                                ExitAdManager.INSTANCE.getAdSessionId(), (String) null, category,
                                (String) null, (String) null, placementId, (String) null, (String) null,
                                (String) null, (String) null, (String) null, (String) null, 64512, (Object) null);
                        MainActivity.this.finish();
                    }
                });
            }

            NativeAdContainerConfig container = new NativeAdContainerConfig.Builder(group).build();
            if (ad != null) {
                ad.show(container);
            }

            this.shouldFinish = true;
        }

    }

    private final class ResumeAction extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;

        public ResumeAction(Continuation<? super ResumeAction> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ResumeAction((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((ResumeAction) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state == 0) {
                ResultKt.throwOnFailure(result);
                NoticeGate.INSTANCE.showIfAllowed(MainActivity.this);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
