package app.cache.model3;

import java.io.File;

import app.device.CoreSdk;

/**
 * The cache folders of the downloaded items (written: PhotoEntry names {@code INSTANCE.getCacheDir(key)}): one folder
 * per item key under the app's files.
 */
public final class ItemCacheDirResolver {

    public static final ItemCacheDirResolver INSTANCE = new ItemCacheDirResolver();

    private ItemCacheDirResolver() {
    }

    public final String getCacheDir(String key) {
        return CoreSdk.getContext().getFilesDir().getAbsolutePath() + File.separator + key;
    }
}
