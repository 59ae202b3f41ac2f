package app.report3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.Display;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.AnalyticsBroadcastActions;
import app.report.ReportHelper;
import app.schedule.AnalyticsUploader;
import app.schedule.ClickUploader;
import app.schedule.CrashUploader;
import app.schedule.ActiveCheckWorker;
import app.schedule.ErrorUploader;
import app.schedule.ExposureUploader;
import app.schedule.Scheduler;
import app.schedule.Uploader;
import app.base.common.StringDecoder;
import proto.model.event.EventEntry;
import sdk.analytics.core.AnalyticsSwitch;
import sdk.analytics.core.EventKeys;
import sdk.analytics.core.provider.BundleProvider;
import sdk.analytics.core.tracking.AnalyticsSelfStats;
import sdk.analytics.core.tracking.AnalyticsRecord;
import sdk.analytics.core.tracking.NetworkHelper;
import app.analytics.util.BundleUtils;
import sdk.analytics.core.util.DeviceInfo;
import app.analytics.util.GateChecks;
import app.analytics.util.KeyPrefixNameProvider;
import sdk.analytics.core.util.NetworkUtil;
import sdk.analytics.core.util.AnalyticsFlagPrefs;
import app.analytics.util.EventUploadPrefs;
import sdk.analytics.core.util.StatsHelper;
import sdk.app.registry.AppIdProvider;
import app.device.CoreSdk;
import app.sdk.registry.SdkRegistry;
import sdk.device.core.util.AppStateUtil;
import sdk.device.core.util.EventEncryptor;
import app.device2.DeviceSamplingGate;

public class ReportManager {
    public List<BundleProvider> providers = new ArrayList<>();
    public SparseIntArray counts = new SparseIntArray();
    public Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<String>());
    public volatile boolean started;
    public AtomicLong lastRun = new AtomicLong(0);
    public AnalyticsRecord record;

    public ErrorUploader uploader = ErrorUploader.create();
    public CrashUploader crashUploader = CrashUploader.create();
    public Scheduler scheduler = Scheduler.getInstance();
    public AnalyticsUploader analytics = AnalyticsUploader.getInstance();
    public ExposureUploader exposureUploader = ExposureUploader.create();
    public ClickUploader clickUploader = ClickUploader.create();
    public ActiveCheckWorker displayUtils = ActiveCheckWorker.newInstance();
    public BundleDispatcher companion = new BundleDispatcher();

    public static class ImageViewHolder {
        public static final ReportManager isExpanded = new ReportManager();

        public static ReportManager getInstance() {
            return isExpanded;
        }
    }

    public static ReportManager getInstance() {
        return ImageViewHolder.getInstance();
    }

    public void sendInt(int val) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), val);
        getInstance().sendBundle(bundle);
    }

    public void enqueueEvent(String eventName, int id, Bundle bundle,
                             int persistOnly, int netType, long time,
                                     boolean reportDevice, boolean reportEnd,
                             String key, String key2) {
        EventEntry a = buildEvent(id, eventName, bundle, persistOnly,
                netType, time, reportDevice, reportEnd, key, key2);
        uploader.enqueue(a, netType);

    }

    public void enqueueTaggedEvent(String eventName, int id,
                                   Bundle bundle,
                                   int persistOnly, int netType, long time,
                                           boolean reportDevice,
                                   boolean reportEnd, String key,
                                   String key2) {
        String n = NetworkHelper.isGranted(CoreSdk.getContext()) ? eventName + StringDecoder.decode("") : eventName;
        EventEntry a = buildEvent(id, n, bundle, persistOnly, netType, time,
                reportDevice, reportEnd, key, key2);
        crashUploader.enqueue(a, netType);

    }



    public ActiveCheckWorker getDisplayUtils() {
        return displayUtils;
    }

    public Bundle buildBundle() {
        Bundle result = new Bundle();
        int size = providers.size();

        List<Bundle> src = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {

            try {
                Bundle bundle = new Bundle(20);
                src.add(bundle);
                providers.get(i).collect(bundle);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
            }
        }
        for (int i = 0, N = src.size(); i < N; i++) {
            result.putAll(src.get(i));
        }
        Bundle bb = new Bundle();
        Bundle dst = new Bundle();
        try {
            for (SdkRegistry.LifecycleListener l : SdkRegistry.getLifecycleListeners()) {
                l.onLifecycle(bb, CoreSdk.getContext());
                BundleUtils.mergeInto(dst, bb);
                result.putAll(dst);
                bb.clear();
            }
        } catch (Exception e) {
        }
        return result;
    }


    public void addProvider(BundleProvider provider) {
        if (!AnalyticsSwitch.config.isEnabled()) {
            return;
        }
        if (provider == null) {
            return;
        }
        providers.add(provider);
    }


    public AnalyticsUploader getAnalytics() {
        return analytics;
    }

    public ClickUploader getClickUploader() {
        return clickUploader;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public boolean isStarted() {
        return started;
    }

    public ErrorUploader getUploader() {
        return uploader;
    }

    public ExposureUploader getExposureUploader() {
        return exposureUploader;
    }

    public CrashUploader getCrashUploader() {
        return crashUploader;
    }

    public AnalyticsRecord getRecord() {
        return record;
    }


    public int putCount(int field, int count) {

        if (AnalyticsSwitch.config.isEnabled()) {
            if (counts != null) {
                counts.put(field, count);
            }
            return sumCounts();
        } else {
            return 0;
        }
    }

    public void flush() {
        Uploader uploader = this.uploader;
        if (uploader != null) {
            uploader.scheduleSync();
        }
    }

    public void pause() {
        Uploader uploader = this.uploader;
        if (uploader != null) {
            uploader.pause();
        }
    }

    public void sendBundle(Bundle bundle) {
        if (AnalyticsSwitch.config.isEnabled()) {
            BundleDispatcher companion = this.companion;
            if (companion != null) {
                companion.dispatch(bundle);
            }
        }
    }

    public void requestUpload(String tag) {
        uploader.requestUpload(tag);
    }

    public class StateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(AnalyticsBroadcastActions.SCREEN_ON)) {
                if (CoreSdk.isDebugEnabled() && DeviceSamplingGate.isAllowed(CoreSdk.getContext(), 1)) {
                    AnalyticsSelfStats.getInstance().logEvent(StringDecoder.decode(""));
                }
                getUploader().schedule(StringDecoder.decode(""), 500);
                crashUploader.schedule(StringDecoder.decode(""), 500);
                getDisplayUtils().setState(1);

                getUploader().checkSessionExpired();
                scheduler.schedule(StringDecoder.decode(""), 500);
                analytics.schedule(StringDecoder.decode(""), 500);
                exposureUploader.schedule(StringDecoder.decode(""), 500);
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(""), 128);
                companion.dispatch(bundle);
                ReportHelper.report(context, getRecord(), StringDecoder.decode(""));
            } else if (action.equals(AnalyticsBroadcastActions.CONNECTIVITY)) {
                if (context != null) {
                    ConnectivityManager connectivityManager = null;
                    try {
                        connectivityManager = (ConnectivityManager) context
                                .getSystemService(StringDecoder.decode(""));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = null;
                        try {
                            activeNetworkInfo = connectivityManager
                                    .getActiveNetworkInfo();
                        } catch (Exception e) {

                        }
                        if (activeNetworkInfo != null
                                && activeNetworkInfo.isAvailable()) {
                            getDisplayUtils().setState(3);
                            getUploader().checkSessionExpired();
                            getUploader().schedule(StringDecoder.decode(""), 500);
                            crashUploader.schedule(StringDecoder.decode(""), 500);
                            scheduler.schedule(StringDecoder.decode(""), 500);
                            analytics.schedule(StringDecoder.decode(""), 500);
                            exposureUploader.schedule(StringDecoder.decode(""), 500);
                            ReportHelper.report(context, getRecord(), StringDecoder
                                    .decode("Dw9NIgITAWY2BQAEXjAJ"));
                        }
                    }
                }
            }
        }
    }

    public void start(final String appId) {
        if (!AnalyticsSwitch.config.isEnabled()) {
            return;
        }
        if (started) {
            return;
        }


        try {
            record = new AnalyticsRecord(appId);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        uploader.post(new Runnable() {
            @Override
            public void run() {
                if (isStarted()) {
                    return;
                }
                AnalyticsSwitch.prepare();
                Context context = CoreSdk.getContext();
                BroadcastReceiver receiver = new StateReceiver();

                // screen on
                IntentFilter screenIntent = new IntentFilter(AnalyticsBroadcastActions.SCREEN_ON);
                context.registerReceiver(receiver, screenIntent);

                // user present
                IntentFilter userPresentIntent = new IntentFilter(AnalyticsBroadcastActions.USER_PRESENT);
                context.registerReceiver(receiver, userPresentIntent);

                // network
                IntentFilter connIntent = new IntentFilter(AnalyticsBroadcastActions.CONNECTIVITY);
                try {
                    context.registerReceiver(receiver, connIntent);
                } catch (Exception e) {
                }

                collectKeys();

                boolean enabled = !DeviceInfo.isNetworkAvailable(context);
                EventUploadPrefs.setEnabled(enabled);
                int versionCode = getRecord().getVersionCode();
                if (EventUploadPrefs.getCount() < versionCode) {
                    EventUploadPrefs.setCount(versionCode);
                }
                if (isScreenOn(context)) {
                    lastRun.set(SystemClock.elapsedRealtime());
                }
                doInit();
                if (CoreSdk.isDebugEnabled()) {
                    uploader.enableDebug();
                }
                started = true;
                if (!CoreSdk.isDebugEnabled()) {
                    uploader.schedule(StringDecoder.decode(""), 3500);
                    crashUploader.schedule(StringDecoder.decode(""), 3500);
                    scheduler.schedule(StringDecoder.decode(""), 3500);
                    analytics.schedule(StringDecoder.decode(""), 3500);
                    exposureUploader.schedule(StringDecoder.decode(""), 3500);
                    clickUploader.schedule(StringDecoder.decode(""), 3500);
                } else {
                    StatsHelper.clearCache();
                    StatsHelper.resetCounters();
                    StatsHelper.flushAll();
                    StatsHelper.trim();
                    uploader.schedule(StringDecoder.decode(""), 500);
                    crashUploader.schedule(StringDecoder.decode(""), 500);
                    scheduler.schedule(StringDecoder.decode(""), 500);
                    analytics.schedule(StringDecoder.decode(""), 500);
                    exposureUploader.schedule(StringDecoder.decode(""), 500);
                    clickUploader.schedule(StringDecoder.decode(""), 500);
                }
                displayUtils.setState(0);
            }

            private void collectKeys() {
                collectKeys(EventKeys.class);
                collectKeys(AnalyticsBroadcastActions.class);
            }

            // Adds the values of public String constants whose names carry the key prefix.
            private void collectKeys(Class<?> cls) {
                for (Field field : cls.getFields()) {
                    if (field.getType() != String.class) {
                        continue;
                    }
                    try {
                        String key = (String) field.get(null);
                        if (field.getName().startsWith(StringDecoder.decode(""))) {
                            pendingKeys.add(key);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

    }

    public final void doInit() {

        if (!AnalyticsFlagPrefs.getFlag(StringDecoder.decode(""), false)) {
            Context context = CoreSdk.getContext();
            if (DeviceInfo.isNetworkAvailable(context)) {
                if (CoreSdk.isDebugEnabled()) {
                    EventUploadPrefs.setLastUploadTime(0);
                }
            }
            AnalyticsFlagPrefs.setFlag(StringDecoder.decode(""), true);
        }

        if (GateChecks.isSampleAllowed()) {
            Bundle bundle = new Bundle();

            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), KeyPrefixNameProvider.getName());
            if (CoreSdk.isReady()) {
                bundle.putInt(StringDecoder.decode(""), AppIdProvider.getAppId());
            }
            AnalyticsSelfStats.getInstance().track(67301493, bundle);
        }

    }


    public final boolean isScreenOn(Context context) {
        int api = android.os.Build.VERSION.SDK_INT;
        boolean rst = false;
        Display[] displays;
        try {
            if (api < 20) {
                return ((PowerManager) context.getSystemService(StringDecoder.decode(""))).isScreenOn();
            }
            displays = ((DisplayManager) context.getSystemService(StringDecoder
                    .decode("BQNKJQEAEw==")))
                    .getDisplays();
        } catch (Exception e) {
            return false;
        }
        try {
            for (Display display : displays) {
                if (display.getState() != Display.STATE_OFF) {
                    rst = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return rst;
    }

    public final int sumCounts() {
        if (counts != null) {
            int rst = 0;
            for (int i = 0; i < counts.size(); i++) {
                rst += counts.valueAt(i);
            }
            return rst;
        }
        return 0;
    }

    public final EventEntry buildEvent(int eventId, String name,
                                 Bundle bundle,
                         int persistOnly, int netType, long count,
                                 boolean reportDevice, boolean reportEnd,
                         String key, String key2) {
        EventEntry a = new EventEntry();
        a.setEN(eventId);
        a.setMN(name);
        a.setET(count);
        int networkType = NetworkUtil.getNetworkType(CoreSdk.getContext());
        a.setNT(networkType);
        a.setVC(CoreSdk.getVersionCode());
        a.setVN(CoreSdk.getVersionName());
        a.setCI(CoreSdk.getChannelId());

        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(StringDecoder.decode(""), EventUploadPrefs.isEnabled());
        bundle.putBoolean(StringDecoder.decode(""), AppStateUtil.isForeground(CoreSdk.getContext()));

        SdkRegistry.AppConfig appConfig = SdkRegistry.getAppConfig();
        if (appConfig != null) {
            String key1 = appConfig.getAppKey();
            if (!TextUtils.isEmpty(key1)) {
                bundle.putString(StringDecoder.decode(""), key1);
            }
        }
        if (NetworkHelper.isGranted(CoreSdk.getContext())) {
            String mcc = DeviceInfo.getRegion(CoreSdk.getContext());
            bundle.putString(StringDecoder.decode(""), mcc);
            String deviceId = DeviceInfo.getDeviceId();
            bundle.putString(StringDecoder.decode(""), deviceId);
            String model = StringDecoder.decode("");
            bundle.putString(StringDecoder.decode(""), model);
        }

        bundle.putString(StringDecoder.decode(""), key);
        bundle.putString(StringDecoder.decode(""), key2);

        JSONObject jsonObject = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key3 : keys) {
            try {
                if (bundle.get(key3) == null) {
                    jsonObject.put(key3, StringDecoder.decode(""));
                } else {
                    jsonObject.put(key3, bundle.get(key3));
                }
            } catch (JSONException e) {
            }
        }
        try {
            byte[] aesRst = EventEncryptor.encrypt(jsonObject.toString().getBytes(StringDecoder.decode("")));
            String base64 = Base64.encodeToString(aesRst, Base64.NO_WRAP);
            a.setEV(base64);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return a;
    }
}
