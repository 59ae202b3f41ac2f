package app.ads.shell.loader.protocol.model;

import app.base.common.util.media.store.data.info.TemplateInfo;

/**
 * A photo item handed between pages: its media entry, album name, path and page data.
 */
public final class PhotoPageItem {
    public final TemplateInfo info;
    public String albumName;
    public String path;
    public String data;

    public PhotoPageItem(TemplateInfo info) {
        this.info = info;
    }

    public TemplateInfo getInfo() {
        return info;
    }

    public String getData() {
        return data;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
