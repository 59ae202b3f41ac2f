package app.ads.shell.loader.protocol.model;

import app.base.common.util.media.store.data.info.AppContextHolder2;

/**
 * A photo item handed between pages: its media entry, album name, path and page data.
 */
public final class ProtocolHelper {
    public final AppContextHolder2 info;
    public String albumName;
    public String path;
    public String data;

    public ProtocolHelper(AppContextHolder2 info) {
        this.info = info;
    }

    public AppContextHolder2 getInfo() {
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
