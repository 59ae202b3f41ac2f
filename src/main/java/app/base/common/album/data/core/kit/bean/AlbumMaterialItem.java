package app.base.common.album.data.core.kit.bean;

/**
 * A material of the album page: its key, where it is downloaded from and, once downloaded, its file.
 */
public class AlbumMaterialItem {
    public final String key;
    public final String url;
    public boolean downloaded;
    public String localPath;

    public AlbumMaterialItem(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
