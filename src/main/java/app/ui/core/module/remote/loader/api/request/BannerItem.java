package app.ui.core.module.remote.loader.api.request;

/**
 * An item of a category tab on the photo-edit page (a sticker, text or banner picture): its key,
 * title and the picture to put on the photo (a file path or an http(s) address).
 */
public class BannerItem {
    public final String key;
    public final String title;
    public final String imageUrl;

    public BannerItem(String key, String title, String imageUrl) {
        this.key = key;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final String getKey() {
        return key;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
