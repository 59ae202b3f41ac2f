package ads.config.remote;

import app.cache.update.CloudStorage;

/**
 * The ads' cloud settings read by key (written: the tree names it, holds none); the values are the
 * cloud configuration's, as {@link CloudStorage} keeps them.
 */
public final class RemoteConfig {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String getString(String key, String defaultValue) {
            return CloudStorage.getString(key, defaultValue);
        }
    }
}
