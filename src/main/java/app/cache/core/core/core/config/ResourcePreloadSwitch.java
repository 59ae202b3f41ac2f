package app.cache.core.core.core.config;

import app.cache.update.CloudStorage;

/**
 * The cloud switch for preloading the editor's resources when a preview opens (off unless the
 * cloud configuration turns it on).
 */
public final class ResourcePreloadSwitch {

    public static final ResourcePreloadSwitch INSTANCE = new ResourcePreloadSwitch();

    public static final String KEY_PRELOAD = "resource.preload";

    private ResourcePreloadSwitch() {
    }

    public boolean isEnabled() {
        return CloudStorage.getInt(KEY_PRELOAD, 0) == 1;
    }
}
