package app.camera.core.ui.home.media;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.camera.core.ui.home.preload.ProtocolHelper;
import app.device.CoreSdk;

/** The story pages' preload: the cover pictures of the pages asked for are fetched ahead into Glide's cache. */
public final class CollectionUtils {
    public static final List<ProtocolHelper> pending = new ArrayList<>();

    private CollectionUtils() {
    }

    public static void submit(List<ProtocolHelper> requests) {
        pending.clear();
        pending.addAll(requests);
        for (ProtocolHelper request : requests) {
            String url = request.data == null ? null : request.data.getCoverUrl();
            if (url != null && !url.isEmpty()) {
                Glide.with(CoreSdk.getApplication()).load(url).preload();
            }
        }
    }

    public static void clearCache() {
        pending.clear();
    }
}
