package app.cache.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The base of a downloadable item (written: PhotoEntry extends it and calls the members below). Its constructor
 * has the shape of the feed model's {@code app.cache.disk.decoder.analytics.data.feed.model.AppContextHolder2}
 * (key, index, title, ..., state, size, order, a nullable string, badge; bit 0x8000 of the mask drops the badge), a
 * version of it that stays out of the build on its lock database; only what PhotoEntry reads is kept: the cache
 * state, and the nullable string as the md5 the cached file must match (a guess from its place).
 */
public abstract class BaseDownloadableItem {

    public CacheState cacheState;

    public String expectedMd5;

    public String pendingKey = "";

    public String thumbnail;

    public boolean available;

    public boolean enabled = true;

    public int kindId;

    public BaseDownloadableItem(String key, int index, String title, int type, String icon, String sub, String desc,
            String tag, String sourceUrl, boolean check, String data, CacheState state, int size, int order,
            String md5, Integer badge, int mask, DefaultConstructorMarker marker) {
        this.cacheState = state;
        this.expectedMd5 = md5;
    }

    public final CacheState getCacheState() {
        return cacheState;
    }

    public final String getExpectedMd5() {
        return expectedMd5;
    }

    public final String getPendingKey() {
        return pendingKey;
    }

    public final void setPendingKey(String key) {
        this.pendingKey = key;
    }

    /** The item's cached file: its folder under the cache (ItemCacheDirResolver). */
    public final String getFilePath() {
        return ItemCacheDirResolver.INSTANCE.getCacheDir(pendingKey);
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }

    /** Whether the cached thumbnail is there (set with setAvailable). */
    public final boolean hasThumbnail() {
        return available;
    }

    public final void setThumbnail(String path) {
        this.thumbnail = path;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setKindId(int kindId) {
        this.kindId = kindId;
    }

    /** The entry's kind as the collage editor splits its groups by it (1, 0 or another): the kind id (a guess). */
    public final int getType() {
        return kindId;
    }
}
