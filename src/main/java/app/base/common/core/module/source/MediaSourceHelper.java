package app.base.common.core.module.source;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * The media source of a streamed (HLS) video address.
 */
public final class MediaSourceHelper {
    public static final MediaSource buildMediaSource(Context context, String url) {
        return new HlsMediaSource.Factory(new DefaultDataSourceFactory(context))
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    }
}
