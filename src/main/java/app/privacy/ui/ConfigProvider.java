package app.privacy.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.UiThread;

import java.util.List;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

/**
 * The texts, items and entry hook of the basic mode (the app run without the privacy agreement);
 * AppNavigator extends it, and AppLauncher.setup keeps the app's one implementation in ServiceRegistry.
 */
public interface ConfigProvider {

    String getTitle(Context context);

    String getMessage(Context context);

    /**
     * Runs as a page of the basic mode starts (AutoRegisterActivity); must be called on the main thread.
     */
    @UiThread
    void onEnter(Activity activity);

    String getLabel(Context context);

    String getHint(Context context);

    String getFooter(Context context);

    String getActionText(Context context);

    String getCancelText(Context context);

    List<String> getItems(Context context);

    final class ConfigProviderHolder {

        public static final ConfigProviderHolder INSTANCE = new ConfigProviderHolder();

        /**
         * Throws MissingServiceException rather than returning null, so setProvider must run
         * first.
         */
        public final ConfigProvider getProvider() {
            final Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                final Object service = ServiceRegistry.INSTANCE.getRegistry().get(ConfigProvider.class);
                // A value of another type under this key counts as missing.
                ConfigProvider typedService = service instanceof ConfigProvider ? (ConfigProvider) service : null;
                if (typedService == null) {
                    final String name = ConfigProvider.class.getName();
                    Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode("NVADNgEAGUp7BwAcWHsDAAdc"));
                    throw new ServiceRegistry.MissingServiceException(name);
                }
                return typedService;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Replaces any earlier provider; null is rejected before locking.
         */
        public final void setProvider(ConfigProvider provider) {
            Intrinsics.checkNotNull(provider, StringDecoder.decode("CAdJOQ=="));
            final Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getRegistry().put(ConfigProvider.class, provider);
            } finally {
                lock.unlock();
            }
        }
    }

    ConfigProviderHolder REGISTRAR = ConfigProviderHolder.INSTANCE;
}
