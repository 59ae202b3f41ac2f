package app.loader.cache;

import androidx.annotation.NonNull;

import java.util.Map;

import app.ads.model.AdItem;
import app.base.common.StringDecoder;
import app.tracker.cache.Tracker;

public class PageCacheReader {
    static {
        StringDecoder.decode("");
    }

    @NonNull
    public Map<String, AdItem> readPages(@NonNull FetchRequest request) {
        return Tracker.getInstance().readPages(request);
    }
}
