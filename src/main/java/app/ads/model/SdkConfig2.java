package app.ads.model;

import com.google.common.base.Optional;

import java.util.List;

/**
 * An ad's strategy as the strategy cache keeps it: its id and its media items (written: the tree names
 * it, holds none; only the members the strategy repository calls).
 */
public class SdkConfig2 {
    public final String adId;
    public List<MediaItem2> mediaItems;

    public SdkConfig2(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public Optional<List<MediaItem2>> getMediaItems() {
        return Optional.fromNullable(mediaItems);
    }

    public void setMediaItems(List<MediaItem2> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
