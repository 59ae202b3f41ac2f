package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.db.TemplateDatabase;
import com.bramerel.edit.free.template.RecommendPlayListActivity;
import com.lanbezo.camerahorcts.R;

import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.CacheCleanActivity;
import app.camera.CameraActivity;
import app.camera.ContainerActivity;
import app.camera.SettingsActivity2;
import com.brilaria.norvavio.activity.WebActivity;

import app.device.CoreSdk;
import app.device.info.DeviceIdSdkHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.common.lib.guide.GuideLauncher;
import app.common.lib.share.util.browser.BrowserLauncher;
import app.base.common.StringDecoder;
import app.common.lib.util.UpdateManager;
import ads.core.model.AdController;
import app.common.lib.util.ad.AdStartDelaySetting;
import app.common.lib.util.ad.config.AdConfig;
import app.common.lib.util.ad.config.AppWarmup;
import app.common.lib.util.ad.helper.DateUtils;
import app.config.flags.Flags;
import app.common.lib.util.device.DeviceHelper;
import app.account.login.PromoManager;
import app.common.lib.util.push.service.channel.PushRegistrar;
import app.common.lib.util.state.AppStartState;
import app.common.lib.util.state.DataResetHelper;
import app.common.lib.util.state.HomeTrackingSwitch;
import app.common.lib.util.state.StartupHelper;
import app.common.lib.util.stats.StartScreenStats;
import app.platform.content.sink.AppEventLogger;
import app.common.lib.util.stats.UserProperties;
import app.common.lib.util.time.session.SessionTimer;
import app.common.lib.util.web.bridge.WebState;
import app.common.lib.util.web.router.LinkOpener;
import app.preview.core.ui.ExitHandlingFragment;
import app.remote.lib.core.api.ConfigRefresher;
import app.remote.lib.core.api.fetch.ConfigFetcher;
import app.remote.lib.core.api.sync.ConfigSync;
import app.remote.lib.core.api.user.UserState;
import app.tracking.SessionStats;
import app.module.core.dialog.protocol.ProtocolDialogOptions;
import app.ui.widget.pay.order.listener.OrderSyncListener;
import app.ui.widget.pay.order.sync.OrderSync;
import app.ui.widget.pay.support.ApiThrottle;
import ads.banner.AdViewHolder;
import ads.banner.BannerAdLoader;
import app.module.core.ui.agreement.AgreementListener;
import ads.banner.PageLimitPrefs;
import app.camera.ui.TipDialog;

public class SplashFragment extends Fragment implements OrderSyncListener {

    static {
        StringDecoder.decode("");
    }

    public SplashFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public OrderSync orderSync;

    public AdController adController;
    public String pendingAction;

    public Map<Integer, View> viewCache;
    public long startTime;

    public String secondaryAction;

    public String tertiaryAction;

    public static void showAd$default(SplashFragment splashFragment, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
        splashFragment.showDisplayDialog((i & 1) != 0
                ? StringDecoder.decode("") : str);
    }

    public static final void access$setupServices(SplashFragment splashFragment, Context context) {
        splashFragment.setupServices(context);
    }

    public static final void showRateIfNeeded(SplashFragment splashFragment) {
        FragmentActivity activity = splashFragment.getActivity();
        if (activity != null) {
            PromoManager.openFreeReceiveDefault(activity, StringDecoder.decode(""), null, 0.0F, null, null, 52, null);
        }
    }

    @Override
    public void onCountdown(long timeMillis) {
        if (DateUtils.isSameDay(timeMillis, System.currentTimeMillis())) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                TipDialog showFeatureGuide = new TipDialog(activity, DeviceHelper.getDeviceKey(), DeviceHelper.getDeviceValue(), R.mipmap.a);
                showFeatureGuide.setListener(new TipCallback());
                showFeatureGuide.show();
            }
        }
    }

    public final void setupServices(Context context) {
        AdStartDelaySetting.setDelay(94);
        AdStartDelaySetting.setDelay(100);
        AppWarmup.INSTANCE.init(context, 72);
        ApiThrottle.INSTANCE.setEnabled(context, 4);
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onSyncStarted() {
    }

    @Override
    public void onSyncFailed(String message) {
    }

    @Override
    public void onSyncFinished() {
    }

    @Override
    public void onSyncCanceled() {
    }

    @Override
    public void onOrderRestored() {
    }

    @Override
    public void onOrderPending() {
    }

    public void onRecommend() {
    }

    public void onLater() {
    }

    public final void onItemClick(String item) {
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final void showDisplayDialog(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        CameraActivity.Companion companion = CameraActivity.Companion;
        ProtocolDialogOptions.Builder builder = new ProtocolDialogOptions.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setTracker(new ads.banner.PageOpenItemLoader(StringDecoder.decode(""), false, 2, null));
        builder.setTag(message);
        builder.setDismissOnBack(true);
        builder.setViewHolder(new AdViewHolder());
        builder.setListener(new AgreementListener());
        builder.setLoader(new BannerAdLoader());
        builder.setAnimation(4);
        companion.show(activity, builder.build());
    }

    public final void handlePendingAction(Context context, String action) {
        if ((action.length() > 0 ? 1 : 0) != 0) {
            String str = null;
            switch (action.hashCode()) {
                case -1940281720:
                    if (!action.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> GuideLauncher.show(context, StringDecoder.decode(""), R.layout.n4));
                    DataResetHelper.reset$default(context, true, null, 4, null);
                    try {
                        TemplateDatabase.Companion.getDatabase(CameraApp.Companion.getInstance())
                                .templateDao().clear();
                    } catch (Exception e) {
                    }
                    str = StringDecoder.decode("");
                    break;
                case -875679218: {
                    if (!action.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringDecoder.decode(""), getString(R.string.oo));
                    intent.putExtra(StringDecoder.decode(""), DeviceHelper.getWebUrl());
                    startActivity(intent);
                    str = StringDecoder.decode("");
                    break;
                }
                case -241975541:
                    if (!action.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    ContainerActivity.start(context, StringDecoder.decode(""), true, false);
                    str = StringDecoder.decode("");
                    break;
                case -223286862:
                    if (!action.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> showAd$default(this, null, 1, null));
                    str = StringDecoder.decode("");
                    break;
                case 53088198:
                    if (!action.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    startActivity(new Intent(context, CacheCleanActivity.class));
                    str = StringDecoder.decode("");
                    break;
                case 894190791: {
                    if (!action.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    String link = StringDecoder.decode("");
                    LinkOpener.INSTANCE.open(link, context, link);
                    str = StringDecoder.decode("");
                    break;
                }
                default:
                    break;
            }
            StartScreenStats.logClick$default(StringDecoder.decode(""), null, null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        }
    }

    public final void handleSecondaryAction(Context context, String tag) {
        switch (tag.hashCode()) {
            case -1367751899:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                ContainerActivity.start(context, StringDecoder.decode(""), true, false);
                break;
            case -1349063220:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                new Handler(Looper.getMainLooper()).post(() -> showAd$default(this, null, 1, null));
                break;
            case -1263072892: {
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                Activity activity = getActivity();
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        AppEventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), intent.getStringExtra(StringDecoder.decode("")), StringDecoder.decode(""));
                        String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
                        if (stringExtra != null) {
                            if (StringsKt.startsWith(stringExtra, StringDecoder.decode(""), false)) {
                                LinkOpener.INSTANCE.open(stringExtra, context, StringDecoder.decode(""));
                                break;
                            }
                            BrowserLauncher.INSTANCE.open(context, "", stringExtra);
                        }
                    }
                }
                break;
            }
            case -1009525740:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                RecommendPlayListActivity.Companion.startActivity(context);
                break;
            case -508037129:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                LinkOpener.INSTANCE.open(StringDecoder.decode(""), context, StringDecoder.decode(""));
                break;
            case 97299:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                break;
            case 109329021:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                startActivity(new Intent(context, SettingsActivity2.class));
                break;
            case 949441171:
                if (!tag.equals(StringDecoder.decode(""))) {
                    break;
                }
                StartScreenStats.logAction$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, 63488, null);
                LinkOpener.INSTANCE.open(StringDecoder.decode(""), context, StringDecoder.decode(""));
                break;
            default:
                break;
        }
    }

    public final String getSecondaryAction() {
        return this.secondaryAction;
    }

    public final void setSecondaryAction(String str) {
        this.secondaryAction = str;
    }

    public final void setTertiaryAction(String str) {
        this.tertiaryAction = str;
    }

    public final String getPendingAction() {
        return this.pendingAction;
    }

    public final void setPendingAction(String str) {
        this.pendingAction = str;
    }

    public final void handleTertiaryAction(Activity activity, String action) {
        String str;
        switch (action.hashCode()) {
            case -1802903224:
                if (!action.equals(StringDecoder.decode(""))) {
                    return;
                }
                onLater();
                return;
            case -1367751899:
                str = "AgtUMB8A";
                break;
            case 92896879:
                str = "AAZbIAA=";
                break;
            case 1474694658:
                if (!action.equals(StringDecoder.decode(""))) {
                    return;
                }
                onRecommend();
                return;
            case 1813188565:
                if (!action.equals(StringDecoder.decode(""))) {
                    return;
                }
                RecommendPlayListActivity.Companion.startActivity(activity);
                HomeTrackingSwitch.setEnabled(true);
                return;
            case 1985941072:
                str = "Eg9NIQQPDQ==";
                break;
            case 2058938885:
                if (!action.equals(StringDecoder.decode(""))) {
                    return;
                }
                ContainerActivity.start(activity, StringDecoder.decode(""), true, false);
                HomeTrackingSwitch.setEnabled(true);
                return;
            default:
                return;
        }
        // These actions are recognised but need no handling here.
        action.equals(StringDecoder.decode(str));
    }

    public final String getTertiaryAction() {
        return this.tertiaryAction;
    }

    public final void initOrderSync() {
        OrderSync sync = new OrderSync();
        sync.setListener(this);
        this.orderSync = sync;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContainerActivity.canReplace = true;
        ExitHandlingFragment.exiting = true;
        HomeTrackingSwitch.setEnabled(true);
        AdController adController = this.adController;
        if (adController != null) {
            adController.setListener(null);
        }
        this.adController = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigRefresher.refresh();
        if (Intrinsics.areEqual(UpdateManager.INSTANCE.isPending(), Boolean.TRUE) && UpdateManager.INSTANCE.isReady()
                && Intrinsics.areEqual(UpdateManager.INSTANCE.isPending(), Boolean.TRUE)) {
            UpdateManager.INSTANCE.setReady(false);
            ConfigSync.INSTANCE.refresh();
        }
        OrderSync orderSync = this.orderSync;
        if (orderSync != null) {
            orderSync.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DeviceIdSdkHelper.setup();
        DeviceIdSdkHelper.load();
        SessionStats.begin();
        SessionTimer.getInstance().start();
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        StartScreenStats.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, System.currentTimeMillis() - this.startTime, null, null, null, null, null, 4028, null);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle bundle) {
        try {
            super.onViewCreated(view, bundle);
            // Records whether the looked-up TelephonyManager method is native.
            boolean isNative = Modifier.isNative(TelephonyManager.class.getMethod(StringDecoder.decode("")).getModifiers());
            UserProperties.set(StringDecoder.decode(""), isNative ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""));
            WebState.consumed = false;
            initOrderSync();
            final class PendingActionsTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                PendingActionsTask(Continuation<? super PendingActionsTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (this.label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultKt.throwOnFailure(obj);
                    String pending = SplashFragment.this.getPendingAction();
                    if (pending != null) {
                        SplashFragment.this.handlePendingAction(view.getContext(), pending);
                    }
                    String secondary = SplashFragment.this.getSecondaryAction();
                    if (secondary != null) {
                        SplashFragment.this.handleSecondaryAction(view.getContext(), secondary);
                    }
                    String tertiary = SplashFragment.this.getTertiaryAction();
                    if (tertiary != null) {
                        SplashFragment splashFragment = SplashFragment.this;
                        FragmentActivity activity = splashFragment.getActivity();
                        if (activity != null) {
                            splashFragment.handleTertiaryAction(activity, tertiary);
                        }
                    }
                    SplashFragment.access$setupServices(SplashFragment.this, view.getContext());
                    ConfigFetcher.fetch$default(ConfigFetcher.INSTANCE, 0, 1, null);
                    if (AdConfig.getInstance().isPreloadEnabled()) {
                        Flags.refresh();
                    }
                    PushRegistrar.INSTANCE.register();
                    AppStartState.getInstance().setStarted(true);
                    UserState.INSTANCE.setCountryCode(DeviceHelper.getCountryCode());
                    UserState.INSTANCE.setLanguageCode(DeviceHelper.getLanguageCode());
                    StartupHelper.prepare(view.getContext());
                    if (SplashFragment.this.getPendingAction() == null) {
                        SplashFragment.this.getSecondaryAction();
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new PendingActionsTask((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((PendingActionsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PendingActionsTask(null));
            Context context = getContext();
            if (context != null) {
                UpdateManager.INSTANCE.init(context);
            }
            if (Intrinsics.areEqual(UpdateManager.INSTANCE.isPending(), Boolean.FALSE)) {
                long j = CommonSharedPrefs.getLong(StringDecoder.decode(""), getContext(), StringDecoder.decode(""), 0L);
                if (j > 0L) {
                    if (!DateUtils.isSameDay(j, System.currentTimeMillis())) {
                        PageLimitPrefs.INSTANCE.setCount(5);
                        PageLimitPrefs.INSTANCE.resetCount();
                        CommonSharedPrefs.putLong(StringDecoder.decode(""), getContext(), StringDecoder.decode(""), System.currentTimeMillis());
                        showRateIfNeeded(this);
                    }
                } else {
                    CommonSharedPrefs.putLong(StringDecoder.decode(""), getContext(), StringDecoder.decode(""), System.currentTimeMillis());
                    showRateIfNeeded(this);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class TipCallback implements TipDialog.Companion {

        @Override
        public void onShow() {
            CommonSharedPrefs.putBoolean(StringDecoder.decode(""), CoreSdk.getContext(), StringDecoder.decode(""), true);
            StartScreenStats.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        }

        @Override
        public void onClick() {
        }

        @Override
        public void showIndicatorView(boolean clicked) {
        }
    }
}
