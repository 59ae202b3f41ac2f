package com.bramerel.edit.free;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import activity.tracker.ActivityTracker;
import ads.adapter.ActivityBinder;
import ads.adapter.AdDisplayPolicy;
import ads.adapter.BasicModeConfig;
import ads.adapter.AppOpenAdManager;
import app.loader.AppBootstrap;
import app.remote.prefs.PrefsClient;
import app.platform.content.sink.EventLoggerImpl;
import app.shell.util.DialogManager;
import app.shell.util.StorageSettings;

import app.camera.AboutActivity;
import app.camera.ItemListFragment;
import app.camera.MainActivity2;
import app.camera.WebActivity2;
import app.config.remote.RemoteLimitConfig;
import app.privacy.ui.AppLauncher;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The application delegate (CameraApplication hands the Android application's calls to it). It keeps
 * the application for the code that reads it through Companion, keeps the privacy agreement state,
 * and shows the launcher (splash) when the start-up gate sends an activity back to it.
 */
public class CameraApp extends TinkerBaseApplication {
    public static final Companion Companion = new Companion(null);

    public static final String PREFS = "camera_app";
    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    public static volatile CameraApp instance;

    public CameraApp(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        instance = this;
    }

    public static Context getGlobalContext() {
        return Companion.getInstance();
    }


    public final SharedPreferences getPrefs() {
        return getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public AdDisplayPolicy.Event getAttribution(Context context) {
        return AdDisplayPolicy.instance.getState(context);
    }

    @Override
    public boolean isPrivacyAgreementAgreed() {
        return getPrefs().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    /**
     * Registers the privacy agreement (its dialog, protocol pages and the basic mode's navigator), starts the patch job, registers the storage and analytics receivers for the app's run and starts
     * following the activities (ActivityTracker, which the pages read for the one in front).
     */
    @Override
    public void onCreate(Application application, boolean isDebug, boolean isPrivacyAgreed) {
        super.onCreate(application, isDebug, isPrivacyAgreed);
        AppLauncher.INSTANCE.setup(application, BasicModeConfig.instance, new AppProtocolHelper());
        AppBootstrap.init(this);
        PrefsClient.register(application);
        DialogManager.init(application).withPrimary(new EventLoggerImpl()).withSecondary(new StorageSettings(application));
        // the text editor's page events go to the app's event log (FontConfig's logger, which the editor reads)
        app.font.ui.FontConfig.INSTANCE.setListener(new EventLoggerImpl());
        // the puzzle pickers' page events (the resource module's logger, which PuzzleActivity and PhotoSelectActivity read)
        app.evdenor.resource.common.adapter.PuzzleHostRegistry.Companion.initEventLogger(new EventLoggerImpl());
        ActivityTracker.INSTANCE.register(application);
        // the ad adapters find the page in front through ActivityHolder: it follows the activities from the start
        application.registerActivityLifecycleCallbacks(ads.core.util.ActivityHolder.getInstance());
        // the return from the background shows the launcher's splash again (ActivityBinder)
        if (!ActivityTracker.listeners.contains(ActivityBinder.instance)) {
            ActivityTracker.listeners.add(ActivityBinder.instance);
        }
        // the app-open ad on the home screen (AppOpenAdManager)
        AppOpenAdManager.instance.init(application, null);
        // the VIP gate of the trial reward ad and the change-tab interstitial: a VIP user is shown neither
        app.promo.common.core.model.ads.AdPlacementManager.INSTANCE.setVipCheck(() -> app.account.login.PromoManager.isActive());
        // the filter picker's badge (FilterViewHolder): a VIP user sees the VIP badge on paid filters, others the try badge
        app.filter.VipStatusHolder.INSTANCE.handler = app.account.login.PromoManager::isActive;
        app.base.common.core.receiver.ReceiverRegistrar.showIndicatorView(application);
        app.guide.PackageAddedReceiver.register(application);
        // the url helpers open links through the deep-link router
        app.web.url.UrlHelpers.defaultHelper.setInstance(app.base.core.common.router.IntentRouter.Companion.createHandler());
        // the remote limits (business type 1) from the cloud config the last sync stored; the feature switches read them
        RemoteLimitConfig.getInstance().loadDefault();
        // the account part for the account SDK's readers (AccountSession): the registry takes one part a process
        if (app.network.account.init.AccountApiRegistry.apiRef.get() == null) {
            app.network.account.init.AccountApiRegistry.register(new app.account.login.impl.AccountPartImpl(application));
        }
        // the share pages' app targets (ShareTargetManager's getters load them through the context it keeps)
        app.camera.util.ShareTargetManager.initialize(application);
        // the animation of the wallpaper pages' download dialog (DownloadDialog.playAnimation): the app's loading loop
        app.editor.wallpaper.ui.playback.PlaybackStateHolder.INSTANCE.setState(() -> com.lanbezo.camerahorcts.R.raw.n);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isDebug) {
        super.onPrivacyAgreementAgreed(application, isDebug);
        getPrefs().edit().putBoolean(KEY_PRIVACY_AGREED, true).apply();
    }

    /** Shows the launcher activity of the manifest, the splash. */
    @Override
    public void startSplashActivity() {
        Application application = getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    /**
     * The protocol pages that the agreement links to, and the basic mode that a refused agreement
     * leads to (its home, its works list, its about page, the album picker that its camera and
     * tools open, and the editor that the picked picture opens).
     */
    @Override
    public Class<? extends Activity>[] activitiesAllowedStartBeforePrivacyAgreementAgreed() {
        return new Class[]{WebActivity2.class, MainActivity2.class, ItemListFragment.class, AboutActivity.class,
                com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class, app.camera.PhotoEditActivity.class};
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Application getInstance() {
            CameraApp app = instance;
            return app != null ? app.getApplication() : null;
        }

        public final Application getContext() {
            return getInstance();
        }

        public final Application getAppContext() {
            return getInstance();
        }

        public final Application getGlobalContext() {
            return getInstance();
        }

        /** Throws while the application has not been created yet. */
        public final void ensureInitialized() {
            if (instance == null) {
                throw new IllegalStateException("CameraApp is not created yet");
            }
        }
    }
}
