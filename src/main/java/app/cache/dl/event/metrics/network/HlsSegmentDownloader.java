package app.cache.dl.event.metrics.network;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ParsingLoadable;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.UriUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import app.base.common.StringDecoder;

/** A downloader for HLS streams. */
public class HlsSegmentDownloader extends SegmentDownloader<HlsPlaylist> {
    /** Index of the last segment to download per media playlist, or -1 for no limit. */
    public int segmentLimit = -1;

    /**
     * Creates a new instance.
     *
     * @param mediaItem The {@link MediaItem} to be downloaded.
     * @param cacheDataSourceFactory A {@link CacheDataSource.Factory} for the cache into which the
     *     download will be written.
     * @param maxCount The maximum number of segments to download per media playlist, or a
     *     non-positive value for no limit.
     */
    public HlsSegmentDownloader(
            MediaItem mediaItem,
            CacheDataSource.Factory cacheDataSourceFactory,int maxCount) {
        this(mediaItem, cacheDataSourceFactory, Runnable::run);
        if(maxCount>0)
            segmentLimit=maxCount-1;
        else
           segmentLimit=-1;
    }

    /**
     * Creates a new instance.
     *
     * @param mediaItem The {@link MediaItem} to be downloaded.
     * @param cacheDataSourceFactory A {@link CacheDataSource.Factory} for the cache into which the
     *     download will be written.
     * @param executor An {@link Executor} used to make requests for the media being downloaded.
     */
    public HlsSegmentDownloader(
            MediaItem mediaItem,
            CacheDataSource.Factory cacheDataSourceFactory,
            Executor executor) {
        this(mediaItem, new HlsPlaylistParser(), cacheDataSourceFactory, executor);
    }

    public HlsSegmentDownloader(
            MediaItem mediaItem,
            ParsingLoadable.Parser<HlsPlaylist> manifestParser,
            CacheDataSource.Factory cacheDataSourceFactory,
            Executor executor) {
        super(mediaItem, manifestParser, cacheDataSourceFactory, executor);
    }

    // SegmentDownloader implementation.

    public final void addSegment(
            HlsMediaPlaylist mediaPlaylist,
            HlsMediaPlaylist.Segment segment,
            HashSet<Uri> addedUris,
            ArrayList<Segment> out) {
        String playlistBaseUri = mediaPlaylist.baseUri;
        long startUs = mediaPlaylist.startTimeUs + segment.relativeStartTimeUs;
        String encryptionKeyUri = segment.fullSegmentEncryptionKeyUri;
        if (encryptionKeyUri != null) {
            Uri keyUri = UriUtil.resolveToUri(playlistBaseUri, encryptionKeyUri);
            if (addedUris.add(keyUri)) {
                out.add(new Segment(startUs, getCompressibleDataSpec(keyUri)));
            }
        }
        Uri segUri = UriUtil.resolveToUri(playlistBaseUri, segment.url);
        DataSpec dataSpec = new DataSpec(segUri, segment.byteRangeOffset, segment.byteRangeLength);
        out.add(new Segment(startUs, dataSpec));
    }

    @Override
    public List<Segment> getSegments(
            DataSource dataSource, HlsPlaylist playlist, boolean allowIncompleteList)
            throws IOException, InterruptedException {
        ArrayList<DataSpec> playlistUris = new ArrayList<>();
        if (playlist instanceof HlsMasterPlaylist) {
            HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) playlist;
            addDataSpecs(masterPlaylist.
                    mediaPlaylistUrls, playlistUris);
        } else {
            playlistUris.add(getCompressibleDataSpec(Uri.parse(playlist.baseUri)));
        }
        ArrayList<Segment> segments = new ArrayList<>();
        HashSet<Uri> addedUris = new HashSet<>();
        for (DataSpec dataSpec : playlistUris) {
            segments.add(new Segment(/* startTimeUs= */ 0, dataSpec));
            HlsMediaPlaylist mediaPlaylist;
            try {
                mediaPlaylist = (HlsMediaPlaylist) getManifest(dataSource, dataSpec, allowIncompleteList);
            } catch (IOException e) {
                if (allowIncompleteList) {
                    continue; // Ignore exception.
                } else {
                    throw e;
                }
            }
            HlsMediaPlaylist.Segment initSegment = null;
            List<HlsMediaPlaylist.Segment> hlsSegments = mediaPlaylist.segments;
            int limit = segmentLimit;
            if (limit != -1 && limit >= hlsSegments.size()) {
                limit = -1;
            }
            for (int j = 0; j < hlsSegments.size(); j++) {
                if (limit != -1 && j > limit) {
                    break;
                }
                HlsMediaPlaylist.Segment segment = hlsSegments.get(j);
                logSegment(StringDecoder.decode("") + segment.url + StringDecoder.decode("") + segment.durationUs);
                HlsMediaPlaylist.Segment initSegment2 = segment.initializationSegment;
                if (initSegment2 != null && initSegment2 != initSegment) {
                    initSegment = initSegment2;
                    addSegment(mediaPlaylist, initSegment, addedUris, segments);
                }
                addSegment(mediaPlaylist, segment, addedUris, segments);
            }
        }
        return segments;
    }

    public final void logSegment(String x){
    }

    public final void addDataSpecs(List<Uri> uris, List<DataSpec> dataSpecs) {
        for (int i = 0; i < uris.size(); i++) {
            dataSpecs.add(getCompressibleDataSpec(uris.get(i)));
        }
    }
}
