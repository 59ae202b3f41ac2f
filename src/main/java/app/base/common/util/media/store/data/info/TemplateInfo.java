package app.base.common.util.media.store.data.info;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A media entry as the album side keeps it: the photo item's name, album, path, number (its music),
 * folder, display name and thumbnail, with its size. It is also the template bean of 16 values that
 * TemplateUseRecord builds and reads (same slots, the same state enum in the twelfth): id = name,
 * category id = nameType, category name = albumName, template name = number, zip = displayName,
 * cover = thumbUrl.
 */
public final class TemplateInfo {
    public final String name;
    public final int nameType;
    public final String albumName;
    public final int albumType;
    public final String path;
    public final String number;
    public final String folder;
    public final String displayName;
    public final String thumbUrl;
    public final boolean local;
    public final String extra;
    public final PictureCheckMode checker;
    public final long size;
    public final long time;
    public final String mimeType;
    public final int orientation;
    public int width;
    public int height;

    public TemplateInfo(String name, int nameType, String albumName, int albumType, String path, String number,
            String folder, String displayName, String thumbUrl, boolean local, String extra, PictureCheckMode checker,
            long size, long time, String mimeType, int orientation) {
        this.name = name;
        this.nameType = nameType;
        this.albumName = albumName;
        this.albumType = albumType;
        this.path = path;
        this.number = number;
        this.folder = folder;
        this.displayName = displayName;
        this.thumbUrl = thumbUrl;
        this.local = local;
        this.extra = extra;
        this.checker = checker;
        this.size = size;
        this.time = time;
        this.mimeType = mimeType;
        this.orientation = orientation;
    }

    public TemplateInfo(String name, int nameType, String albumName, int albumType, String path, String number,
            String folder, String displayName, String thumbUrl, boolean local, String extra, PictureCheckMode checker,
            long size, long time, String mimeType, Integer orientation, int mask, DefaultConstructorMarker marker) {
        this(name, nameType, albumName, albumType, path, number, folder, displayName, thumbUrl, local, extra, checker,
                size, time, mimeType, (mask & 32768) != 0 ? 0 : orientation);
    }

    public String getTemplateId() {
        return name;
    }

    public int getCategoryId() {
        return nameType;
    }

    public String getCategoryName() {
        return albumName;
    }

    public String getTemplateName() {
        return number;
    }

    public String getZipUrl() {
        return displayName;
    }

    public String getCoverUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getPath() {
        return path;
    }

    public String getNumber() {
        return number;
    }

    public String getFolder() {
        return folder;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
