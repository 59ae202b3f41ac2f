/*
 * Builds an ExoPlayer MediaSource for a URL from three boolean flags and a cache file.
 */
package app.media.cache.core.loader.api;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;

/**
 * 获取媒体源
 */
public interface MediaSourceFactory {

    MediaSource createMediaSource(String url,boolean shouldCampForm,boolean isCampForm,boolean isCampFormEnable,File cacheFile);

}
