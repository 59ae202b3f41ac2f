package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.gyf.immersionbar.NotchUtils;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.adapter.AdDisplayPolicy;
import ads.adapter.EventNotifier;
import ads.adapter.SplashFragment2;
import ads.adapter.TimestampStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

import app.ad.core.ui.viewmodel.RestartViewModel;
import app.shell.activity.BaseLayoutActivity;
import app.base.common.StringDecoder;
import app.base.core.common.adapter.NotificationPermissionRequester;
import app.base.core.common.splash.SplashGuidePrefs;
import app.camera.util.NotchScreenFlag;
import com.gyf.immersionbar.BarHide;
import app.statusbar.core.StatusBarHelper;
import app.privacy.ui.AppLauncher;

public final class ForegroundState
        extends BaseLayoutActivity {


    public static final String KEY_STATE = StringDecoder.decode("");
    public static final String KEY_RESTART = StringDecoder.decode("");
    public static final Companion INSTANCE = new Companion(null);
    public static boolean restartPending;
    public final int requestCode = 107;
    public boolean isRestart;
    public SplashFragment2 fragment;
    public Map<Integer, View> cachedViews = new LinkedHashMap<Integer, View>();

    public static final boolean isRestartPending() {
        return restartPending;
    }

    public static final void handleState(ForegroundState foregroundState, Boolean isViewValid) {
        if (foregroundState.isRestart) {
            foregroundState.finish();
        } else {
            AdDisplayPolicy.Event albumCompanion = AdDisplayPolicy.INSTANCE.find(foregroundState);
            if (albumCompanion == null) {
                String str = StringDecoder.decode("");
                throw new IllegalStateException(str.toString());
            }
            EventNotifier.instance.notifyEvent(albumCompanion);
            AdDisplayPolicy.INSTANCE.init(foregroundState.getApplication(), albumCompanion);
            switch (albumCompanion) {
                case MAIN:
                    boolean prefValue = CommonSharedPrefs.getBoolean(StringDecoder.decode(""), foregroundState, StringDecoder.decode(""), true);
                    if (!prefValue) {
                        NotificationPermissionRequester.startForResult(foregroundState, foregroundState.requestCode);
                    }
                    foregroundState.startActivity(new Intent(foregroundState, MainActivity.class));
                    break;
                case LAUNCHER:
                    AppLauncher.launch$default(AppLauncher.INSTANCE, foregroundState, null, 2, null);
                    break;
                default:
                    break;
            }
            foregroundState.finish();
        }
    }

    public static final void setRestartPending(boolean z) {
        restartPending = z;
    }

    public static final Bundle saveState(ForegroundState foregroundState) {
        return BundleKt.bundleOf(TuplesKt.to(KEY_RESTART, foregroundState.isRestart));
    }

    public static final void updateNotchFlag(ForegroundState foregroundState) {
        NotchScreenFlag.Companion flagStore = NotchScreenFlag.INSTANCE;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) foregroundState._$_findCachedViewById(com.filter.camera.lite.R.id.fragment_container);
        flagStore.setFlag(NotchUtils.hasNotchScreen(fragmentContainerView));
    }

    @Override
    public int getLayoutId() {
        return R.layout.b0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle state = getSavedStateRegistry().consumeRestoredStateForKey(KEY_STATE);
        this.isRestart = state != null ? state.getBoolean(KEY_RESTART, false) : Companion.isRestartIntent(ForegroundState.INSTANCE, getIntent());
        getSavedStateRegistry().registerSavedStateProvider(KEY_STATE, () -> saveState(this));
        if (this.isRestart) {
            TimestampStore.instance.recordTimestamp(this);
        }
        if (checkLaunchIntent()) {
            return;
        }
        if (this.fragment == null) {
            this.fragment = new SplashFragment2();
        }
        SplashFragment2 fragment = this.fragment;
        if (fragment != null) {
            SplashFragment2 it = fragment;

            getSupportFragmentManager().beginTransaction().replace(R.id.sj, it, StringDecoder.decode("")).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (checkLaunchIntent()) {
            return;
        }
        if (this.fragment == null) {
            this.fragment = new SplashFragment2();
        }
        SplashFragment2 fragment = this.fragment;
        if (fragment != null) {
            SplashFragment2 it = fragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.sj, it, StringDecoder.decode("")).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isRestart) {
            ForegroundState.INSTANCE.setRestartPending(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SplashFragment2 fragment = this.fragment;
        if (fragment != null) {
            SplashFragment2 it = fragment;
            if (it.isDetached()) {
                return;
            }
            RestartViewModel viewModel = new ViewModelProvider(it).get(RestartViewModel.class);
            if (!viewModel.getState().hasObservers()) {
                viewModel.getState().observe(this, (event) -> {
                    handleState(this, event);
                });
            }
        }
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper stausBar = StatusBarHelper.with(this);

        stausBar.setStatusColor(R.color.t8);
        stausBar.setLightStatus(false);
        stausBar.addFlags(BarHide.FLAG_HIDE_BAR);
        stausBar.setNavigationColor(R.color.t8);
        stausBar.setLightNavigation(false);
        stausBar.apply();
    }



    @Override
    public void onBackPressed() {

    }

    public final boolean checkLaunchIntent() {
        boolean flag;
        Intent intent = getIntent();
        String str = intent != null ? intent.getStringExtra(StringDecoder.decode("")) : null;
        if (str != null && str.length() != 0) {
            flag = false;
        } else {
            flag = true;
        }
        if (flag) {
            return false;
        }
        if (SplashGuidePrefs.INSTANCE.isShown(this)) {
            return false;
        }

        FragmentContainerView fragmentContainerView = (FragmentContainerView) _$_findCachedViewById(com.filter.camera.lite.R.id.fragment_container);
        fragmentContainerView.post(() -> updateNotchFlag(this));

        return false;
    }


    public View _$_findCachedViewById(int id) {
        Map<Integer, View> mapOfViews = cachedViews;
        View view = mapOfViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                mapOfViews.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final boolean isRestartIntent(Companion companion, Intent intent) {
            return companion.hasRestartExtra(intent);
        }

        public final void start(Context context) {

            Intent intent = new Intent(context, ForegroundState.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);

        }

        public final void startRestart(Context context) {
            setRestartPending(true);

            Intent intent = new Intent(context, ForegroundState.class);
            intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(""), Boolean.TRUE)));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }

        public final boolean hasRestartExtra(Intent intent) {
            Bundle extras;
            boolean flag = false;
            if (intent != null && (extras = intent.getExtras()) != null && extras.getBoolean(StringDecoder.decode(""), false)) {
                flag = true;
            }
            return flag;
        }

        public final void setRestartPending(boolean flag) {
            ForegroundState.setRestartPending(flag);
        }

        public final boolean isRestartPending() {
            boolean flag = ForegroundState.isRestartPending();
            return flag;
        }

    }
}
