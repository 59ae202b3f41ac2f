package app.sdk.registry;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device.CoreSdk;

/** The analytics' registry: the listeners that add values to its bundle, the receivers of its state and the app's config. */
public final class SdkRegistry {

    public interface LifecycleListener {
        void onLifecycle(Bundle bundle, Context context);
    }

    public interface BundleReceiver {
        void onReceive(String key, int event, Bundle params);
    }

    public static final class AppConfig {
        public String getAppKey() {
            return CoreSdk.getAppKey();
        }
    }

    private static final List<LifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private static final List<BundleReceiver> receivers = new CopyOnWriteArrayList<>();
    private static final AppConfig appConfig = new AppConfig();

    private SdkRegistry() {
    }

    public static List<LifecycleListener> getLifecycleListeners() {
        return lifecycleListeners;
    }

    public static List<BundleReceiver> getReceivers() {
        return receivers;
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }
}
