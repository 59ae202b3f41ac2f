package app.privacy.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.UiThread;

import java.util.List;
import java.util.concurrent.locks.Lock;

import DefaultSource.runtime.ContextProvider.Preconditions2;
import app.base.common.StringDecoder;

/**
 * Supplies app and device details for the current process; one implementation is kept in
 * ServiceRegistry.
 */
public interface ConfigProvider {

    String getVersionName(Context context);

    String getChannel(Context context);

    /**
     * Must be called on the main thread.
     */
    @UiThread
    void register(Activity activity);

    String getDeviceId(Context context);

    String getManufacturer(Context context);

    String getModel(Context context);

    String getLanguage(Context context);

    String getPackageName(Context context);

    List<String> getPermissions(Context context);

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
                    Preconditions2.checkState(name, StringDecoder.decode("NVADNgEAGUp7BwAcWHsDAAdc"));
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
            Preconditions2.checkNotNull(provider, StringDecoder.decode("CAdJOQ=="));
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
