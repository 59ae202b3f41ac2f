package app.base.common.core.io.storage.remote.upload;

import java.io.Serializable;

/**
 * A picture of a page that is uploaded: its remote key, size limit, signature, page, local path
 * and upload state.
 */
public final class AppRSData implements Serializable {
    public final String key;
    public final int type;
    public final String title;
    public final int maxSize;
    public final String url;
    public final String md5;
    public final String name;
    public final String sign;
    public final String pageId;
    public final boolean visible;
    public final String path;
    public UploadState state;
    public final int height;
    public int progress;
    public String error;
    public int retries;

    public AppRSData(String key, int type, String title, int maxSize, String url, String md5, String name,
                     String sign, String pageId, boolean visible, String path, UploadState state, int height,
                     int progress, String error, int retries) {
        this.key = key;
        this.type = type;
        this.title = title;
        this.maxSize = maxSize;
        this.url = url;
        this.md5 = md5;
        this.name = name;
        this.sign = sign;
        this.pageId = pageId;
        this.visible = visible;
        this.path = path;
        this.state = state;
        this.height = height;
        this.progress = progress;
        this.error = error;
        this.retries = retries;
    }

    public final String getKey() {
        return key;
    }

    public final String getPageId() {
        return pageId;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final String getPath() {
        return path;
    }

    /** The upload state as a number (0 default, 1 uploading, 2 done, 3 failed). */
    public final int getStatus() {
        return state == null ? 0 : state.ordinal();
    }
}
