/*
 * A video tile that plays one clip through a pooled ExoPlayer, shows a cover image and a play
 * overlay, and reports playback state to an optional ImageLoadCallback. play() releases any
 * current player, takes one from ExoPlayerPool, registers listeners, builds a media source and
 * starts looping playback. release() undoes each step and hands the player back to the pool.
 * onDetach saves the position and defers release by 200 ms on the main looper, while onAttach
 * cancels that and either resumes the player or replays videoUrl from the saved position. While
 * playing, PlayHandler reports progress every 100 ms, and player events drive the overlay,
 * keep-screen-on and the listener callbacks.
 */
package app.camera;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.filter.camera.lite.R.id;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lanbezo.camerahorcts.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.base.common.core.module.GroupInfo;
import app.base.common.core.module.ItemInfo;
import app.base.common.core.module.ModuleManager;
import app.cache.config.ImageLoader;
import app.media.cache.core.loader.api.ImageLoadCallback;
import app.cache.dl.event.metrics.network.ExoPlayerPool;
import app.base.common.core.module.source.MediaSourceHelper;
import app.platform.content.sink.AppEventLogger;

public final class VideoPlayerView extends ConstraintLayout {
    /**
     * URL of the current clip, kept so onAttach can replay it after a deferred release;
     * detachPlayer clears it, which stops any later replay.
     */
    public String videoUrl;
    /**
     * Player taken from ExoPlayerPool by play(); null before the first play and after release().
     */
    public SimpleExoPlayer player;
    /**
     * Position in milliseconds saved by onDetach (0 when there was no player) and restored with
     * seekTo when onAttach rebuilds playback.
     */
    public long lastPosition;
    /**
     * Raw mode given to play(): 0 selects StyledPlayerView resize mode 1 and any other value
     * selects mode 2; kept for replay in onAttach.
     */
    public int resizeMode;
    /**
     * Volume last passed to play(), kept so onAttach replays at the same level.
     */
    public float volume;
    /**
     * Set by onAttach and cleared by onDetach; while false, every player state change pauses the
     * player.
     */
    public boolean attached;
    public ImageLoadCallback playStateListener;
    /**
     * Cache for findViewCached, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read only inside initPlayerListeners: when true there, no click-to-toggle listener is
     * installed.
     */
    public boolean forbidClickPlay = false;
    public AnalyticsListener analyticsListener;
    /**
     * Kept so release() can remove this exact listener from the player before the player goes back
     * to the pool.
     */
    public Player.EventListener eventListener;
    public Function1<? super Boolean, Unit> onPlayAreaClickListener;
    private static final int MSG_PROGRESS = 1;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view.
     */
    public PlayHandler progressHandler = new PlayHandler(this);
    /**
     * Main-looper handler used only for the deferred release posted by onDetach and cancelled by
     * onAttach.
     */
    public final Handler handler;

    public final AnalyticsListener getAnalyticsListener() {
        return analyticsListener;
    }

    /**
     * Position in milliseconds, or null when no player is held.
     */
    public final Long getCurrentProgress() {
        SimpleExoPlayer simpleExoPlayer = player;
        return simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : null;
    }

    public final Long getDuration() {
        SimpleExoPlayer simpleExoPlayer = player;
        return simpleExoPlayer != null ? simpleExoPlayer.getDuration() : null;
    }

    public final Function1<Boolean, Unit> getOnPlayAreaClickListener() {
        return (Function1<Boolean, Unit>) onPlayAreaClickListener;
    }

    public final ImageLoadCallback getPlayStateListener() {
        return playStateListener;
    }

    /**
     * Checks the cache first and falls back to findViewById. Only non-null results are cached, so
     * an id missing from the layout is searched again on each call and null is returned.
     */
    public View findViewCached(int i) {
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                viewCache.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    // Drives periodic progress callbacks while the view is attached.
    public static final class PlayHandler extends android.os.Handler {
        /**
         * Held weakly so that queued progress messages do not keep a discarded view alive.
         */
        public final WeakReference<VideoPlayerView> viewRef;

        public PlayHandler(VideoPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            // Messages for a collected or detached view are dropped, and because updateProgress is
            // what reposts the next tick, dropping one ends the loop.
            VideoPlayerView view = viewRef.get();
            if (view != null && view.isAttachedToWindow()) {
                if (msg.what == MSG_PROGRESS) {
                    view.updateProgress();
                }
            }
        }
    }

    /**
     * The listener is told before detachPlayer runs, so it can still act while the player exists.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageLoadCallback listener = playStateListener;
        if (listener != null) {
            listener.onDetachFromWindow();
        }
        detachPlayer();
    }

    public final void detachPlayer() {
        // Clearing the URL first means onAttach finds nothing to replay once the view has left the
        // window.
        videoUrl = null;
        if (player != null) {
            release();
        }
        if (player != null) {
            ExoPlayerPool.companion.getInstance().recycle(player);
        }
        player = null;
    }

    public final void setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
    }

    public final void setForbidClickPlay(boolean forbidClickPlay) {
        this.forbidClickPlay = forbidClickPlay;
    }

    public final void setOnPlayAreaClickListener(Function1<? super Boolean, Unit> callback) {
        onPlayAreaClickListener = callback;
    }

    public final void setPlayStateListener(ImageLoadCallback imageLoadCallback) {
        playStateListener = imageLoadCallback;
    }

    public VideoPlayerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        handler = new Handler(Looper.getMainLooper());
        LayoutInflater.from(context).inflate(R.layout.a3e, this);
    }

    public VideoPlayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * manual is passed through to the listener, which is notified even when no player is held.
     * With a player, playback is held, the overlay is shown (visibility 0 is VISIBLE), the
     * progress loop stops and onEnd is reported.
     */
    public final void pausePlayer(boolean manual) {
        ImageLoadCallback imageLoadCallback = playStateListener;
        if (imageLoadCallback != null) {
            imageLoadCallback.pause(manual);
        }
        SimpleExoPlayer simpleExoPlayer = player;
        if (simpleExoPlayer == null) {
            return;
        }
        simpleExoPlayer.setPlayWhenReady(false);
        if (findViewCached(id.img_play).getVisibility() != 0) {
            findViewCached(id.img_play).setVisibility(View.VISIBLE);
        }
        stopProgressUpdates();
        notifyPlayEnd();
    }

    public final void updateCover(String url) {
        // The suffix test is case-sensitive because ignoreCase is false. Only a URL ending in one
        // of the three decoded suffixes is loaded into the cover; any other URL hides the cover.
        if (StringsKt.endsWith(url, StringDecoder.decode("EQRe"), false) || StringsKt.endsWith(url, StringDecoder.decode("Cxpe"), false) || StringsKt.endsWith(url, StringDecoder.decode("CxpcMg=="), false)) {
            ImageLoader.load(getContext(), url, (AppCompatImageView) findViewCached(id.iv_cover));
            findViewCached(id.iv_cover).setVisibility(View.VISIBLE);
        } else {
            findViewCached(id.iv_cover).setVisibility(View.GONE);
        }
    }

    public final void notifyPlayStart() {
        ImageLoadCallback imageLoadCallback = playStateListener;
        if (imageLoadCallback != null) {
            imageLoadCallback.onStart();
        }
    }

    /**
     * Does nothing without a player; clearing the overlay background also removes the paused-state
     * drawable that the READY handler sets.
     */
    public final void resume() {
        SimpleExoPlayer simpleExoPlayer = player;
        if (simpleExoPlayer == null) {
            return;
        }
        notifyPlayStart();
        simpleExoPlayer.setPlayWhenReady(true);
        findViewCached(id.img_play).setBackgroundResource(0);
    }

    /**
     * Without a listener it returns before scheduling, so no loop runs. Otherwise it drops pending
     * ticks so only one is queued, reports position × 100 / duration cut to an int (2500 ms of
     * 10000 ms gives 25), and posts the next tick 100 ms later.
     */
    public final void updateProgress() {
        if (playStateListener == null) {
            return;
        }
        progressHandler.removeCallbacksAndMessages(null);
        SimpleExoPlayer simpleExoPlayer = player;
        if (simpleExoPlayer != null && playStateListener != null) {
            int currentPosition = (int) ((((float) simpleExoPlayer.getCurrentPosition()) * 100.0f) / ((float) simpleExoPlayer.getDuration()));
            ImageLoadCallback imageLoadCallback = playStateListener;
            if (imageLoadCallback != null) {
                imageLoadCallback.onProgress(currentPosition);
            }
        }
        progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 100L);
    }

    public final void stopProgressUpdates() {
        progressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds fresh listeners on each call and registers them on the current player field, so it
     * must run after player is assigned, as play() does. The click listener set here replaces any
     * earlier one.
     */
    public final void initPlayerListeners() {
        Player.EventListener freshEventListener = new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On error the listener gets the message and onEnd, and the screen is no longer
                // kept on.
                Player.EventListener.super.onPlayerError(error);
                ImageLoadCallback imageLoadCallback = getPlayStateListener();
                if (imageLoadCallback != null) {
                    imageLoadCallback.onError(error.getMessage());
                }
                notifyPlayEnd();
                StyledPlayerView styledPlayerView = (StyledPlayerView) findViewCached(id.styledPlayerView);
                if (styledPlayerView != null) {
                    styledPlayerView.setKeepScreenOn(false);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean isPlaying, int playbackState) {
                Player.EventListener.super.onPlayerStateChanged(isPlaying, playbackState);
                // States are checked in the order BUFFERING, READY, ENDED; any other state only
                // reaches the attached check at the end.
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState != Player.STATE_READY) {
                        if (playbackState == Player.STATE_ENDED) {
                            ImageLoadCallback imageLoadCallback2 = getPlayStateListener();
                            if (imageLoadCallback2 != null) {
                                imageLoadCallback2.onComplete();
                            }
                        }
                    } else {
                        // Keep-screen-on follows the flag. The overlay background is cleared while
                        // playing and set to a drawable otherwise; when playing, overlay and
                        // player view are made visible, onPlaying and onEnd are reported, and the
                        // progress loop restarts.
                        StyledPlayerView styledPlayerView = (StyledPlayerView) findViewCached(id.styledPlayerView);
                        if (styledPlayerView != null) {
                            styledPlayerView.setKeepScreenOn(isPlaying);
                        }
                        if (isPlaying) {
                            findViewCached(id.img_play).setBackgroundResource(0);
                        } else {
                            findViewCached(id.img_play).setBackgroundResource(R.drawable.afo);
                        }
                        if (isPlaying) {
                            if (findViewCached(id.img_play).getVisibility() != 0) {
                                findViewCached(id.img_play).setVisibility(View.VISIBLE);
                            }
                            if (findViewCached(id.styledPlayerView).getVisibility() != 0) {
                                findViewCached(id.styledPlayerView).setVisibility(View.VISIBLE);
                            }
                            ImageLoadCallback imageLoadCallback = getPlayStateListener();
                            if (imageLoadCallback != null) {
                                imageLoadCallback.onPlaying();
                            }
                            notifyPlayEnd();
                            updateProgress();
                        }
                    }
                } else {
                    // While buffering with play requested, start is reported and the overlay is
                    // hidden (8 is GONE); progress stops in both cases until READY restarts it.
                    if (isPlaying) {
                        notifyPlayStart();
                        if (findViewCached(id.img_play).getVisibility() != 8) {
                            findViewCached(id.img_play).setVisibility(View.GONE);
                        }
                    }
                    stopProgressUpdates();
                }
                // Runs after every state branch, so a player that becomes ready during the 200 ms
                // detach window is paused instead of playing off-screen.
                if (!attached) {
                    pausePlayer(false);
                }
            }
        };
        eventListener = freshEventListener;
        SimpleExoPlayer simpleExoPlayer = player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.addListener(freshEventListener);
        }
        AnalyticsListener analyticsListener = new AnalyticsListener() {
            @Override
            public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {
                AnalyticsListener.super.onVideoSizeChanged(eventTime, i, i2, i3, f);
                // The black background is set before the zero-size check, so it applies even when
                // no resize follows.
                setBackgroundResource(org.lorvaria.mediation.kwad.R.color.black);
                int width = i;
                int height = i2;
                if (width == 0 || height == 0) {
                    return;
                }
                float originalRatio = (1.0f * width) / height;
                int newWidth = getWidth();
                int newHeight = getHeight();
                float screenRatio = (1.0f * newWidth) / newHeight;
                // Only adjust when the view and video aspect ratios differ noticeably.
                if (Math.abs(screenRatio - originalRatio) > 0.5d) {
                    if (screenRatio > originalRatio) {
                        // A wider view keeps its height and narrows to the clip ratio; otherwise
                        // the width is kept and the height is derived.
                        newWidth = (int) Math.ceil((originalRatio * newHeight) + 0.5);
                    } else {
                        newHeight = (int) Math.ceil((newWidth / originalRatio) + 0.5);
                    }
                    updateSize(newWidth, newHeight);
                }
            }
        };
        this.analyticsListener = analyticsListener;
        if (analyticsListener != null) {
            SimpleExoPlayer simpleExoPlayer2 = player;
            if (simpleExoPlayer2 != null) {
                simpleExoPlayer2.addAnalyticsListener(analyticsListener);
            }
        }
        if (!forbidClickPlay) {
            // A tap toggles between pausePlayer(true) and resume(), then reports isPlaying as read
            // just after the toggle.
            setOnClickListener((v) -> {
                SimpleExoPlayer mediaPlayer = player;
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    pausePlayer(true);
                } else {
                    resume();
                }
                Function1<Boolean, Unit> onPlayAreaClickListener = getOnPlayAreaClickListener();
                if (onPlayAreaClickListener != null) {
                    onPlayAreaClickListener.invoke(mediaPlayer.isPlaying());
                }
            });
        }
    }

    /**
     * Teardown order: listener callbacks first, then screen-on, progress loop and background, then
     * the player view is unbound and the overlay hidden. Listeners are removed before the player
     * is recycled so a pooled player cannot call back into this view.
     */
    public final void release() {
        ImageLoadCallback imageLoadCallback = playStateListener;
        if (imageLoadCallback != null) {
            imageLoadCallback.onRelease();
        }
        notifyPlayEnd();
        StyledPlayerView styledPlayerView = (StyledPlayerView) findViewCached(id.styledPlayerView);
        if (styledPlayerView != null) {
            styledPlayerView.setKeepScreenOn(false);
        }
        stopProgressUpdates();
        setBackgroundResource(0);
        ((StyledPlayerView) findViewCached(id.styledPlayerView)).setPlayer(null);
        ImageView imgPlay = (ImageView) findViewCached(id.img_play);
        if (imgPlay != null) {
            imgPlay.setVisibility(View.GONE);
        }
        if (analyticsListener != null) {
            if (player != null) {
                SimpleExoPlayer simpleExoPlayer = player;
                simpleExoPlayer.removeAnalyticsListener(analyticsListener);
            }
            // The analytics listener field is cleared here, while eventListener keeps its
            // reference and is replaced on the next initPlayerListeners.
            analyticsListener = null;
        }
        if (player != null) {
            SimpleExoPlayer simpleExoPlayer2 = player;
            Player.EventListener eventListener = this.eventListener;
            simpleExoPlayer2.removeListener(eventListener);
        }
        // The player goes back to the pool for the next play(); only one the pool does not take is
        // released. The field is cleared so later calls see no player.
        if (player != null) {
            SimpleExoPlayer simpleExoPlayer3 = player;
            if (!ExoPlayerPool.companion.getInstance().recycle(simpleExoPlayer3)) {
                simpleExoPlayer3.release();
            }
        }
        player = null;
    }

    /** The video with its cover; bit 4 of the mask: no volume given, full volume. */
    public static void setVideo$default(VideoPlayerView videoPlayerView, String path, String coverPath, float volume, int mask, Object marker) {
        // play() later calls updateCover with the video path, so the cover stays visible only if
        // that path also ends in one of the cover suffixes.
        videoPlayerView.updateCover(coverPath);
        playDefault$default(videoPlayerView, path, 0, volume, mask, marker);
    }

    /**
     * Only bit 4 of the mask is read and obj is ignored. Example: mask 4 with volume 0.3 plays at
     * 1.0, while mask 0 keeps 0.3.
     */
    public static void playDefault$default(VideoPlayerView videoPlayerView, String str, int i, float f, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            f = 1.0f;
        }
        videoPlayerView.play(str, i, f);
    }

    public final void play(String videoUrl, int resizeMode, float volume) {
        // A null or empty URL returns before any field changes or callback.
        if (videoUrl == null || videoUrl.length() == 0) {
            return;
        }
        this.resizeMode = resizeMode;
        ImageLoadCallback imageLoadCallback = playStateListener;
        if (imageLoadCallback != null) {
            imageLoadCallback.start();
        }
        this.videoUrl = videoUrl;
        // The old player is released first so its listeners are removed and it returns to the pool
        // before a new one is obtained.
        if (player != null) {
            release();
        }
        MediaSource liveMediaSource = null;
        // URLs with this suffix get a source from MediaSourceHelper; any other URL falls through
        // to DefaultMediaSourceFactory.
        if (StringsKt.endsWith(videoUrl, StringDecoder.decode("TwcKIFU="), false)) {
            liveMediaSource = MediaSourceHelper.buildMediaSource(getContext(), videoUrl);
        }
        player = ExoPlayerPool.companion.getInstance().obtain();
        // Must follow obtain(), because the listeners are registered on the player field.
        initPlayerListeners();
        // In AspectRatioFrameLayout terms, 1 is fixed-width and 2 is fixed-height.
        if (this.resizeMode == 0) {
            ((StyledPlayerView) findViewCached(id.styledPlayerView)).setResizeMode(1);
        } else {
            ((StyledPlayerView) findViewCached(id.styledPlayerView)).setResizeMode(2);
        }
        ((StyledPlayerView) findViewCached(id.styledPlayerView)).setPlayer(player);
        if (liveMediaSource == null) {
            MediaSource mediaSource = new DefaultMediaSourceFactory(getContext()).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
            liveMediaSource = mediaSource;
        }
        SimpleExoPlayer simpleExoPlayer = player;
        if (simpleExoPlayer != null) {
            // Repeat mode 1 is REPEAT_MODE_ONE, so the clip loops.
            simpleExoPlayer.setRepeatMode(1);
        }
        SimpleExoPlayer simpleExoPlayer2 = player;
        if (simpleExoPlayer2 != null) {
            simpleExoPlayer2.setMediaSource(liveMediaSource);
        }
        SimpleExoPlayer simpleExoPlayer3 = player;
        if (simpleExoPlayer3 != null) {
            simpleExoPlayer3.prepare();
        }
        this.volume = volume;
        SimpleExoPlayer simpleExoPlayer4 = player;
        if (simpleExoPlayer4 != null) {
            simpleExoPlayer4.setVolume(volume);
        }
        SimpleExoPlayer simpleExoPlayer5 = player;
        if (simpleExoPlayer5 != null) {
            simpleExoPlayer5.setPlayWhenReady(true);
        }
        notifyPlayStart();
        updateCover(videoUrl);
    }

    public final void notifyPlayEnd() {
        ImageLoadCallback imageLoadCallback = playStateListener;
        if (imageLoadCallback != null) {
            imageLoadCallback.onEnd();
        }
    }

    /**
     * Cancels a pending deferred release first. If release already ran, the saved URL is replayed
     * and the saved position restored; if the player survived, it simply resumes.
     */
    public final void onAttach() {
        attached = true;
        handler.removeCallbacksAndMessages(null);
        if (player == null) {
            String str = videoUrl;
            if (str != null) {
                play(str, resizeMode, volume);
                SimpleExoPlayer simpleExoPlayer = player;
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.seekTo(lastPosition);
                }
            }
        } else {
            resume();
        }
        String page = PageSource.Companion.decode();
        ItemInfo itemInfo = ModuleManager.Companion.getInstance().getCurrentItem();
        // Ids become strings, or null when there is no current item or group; they are passed to
        // the logged event with the page value.
        String sid = itemInfo != null ? Integer.valueOf(itemInfo.getId()).toString() : null;
        GroupInfo groupInfo = ModuleManager.Companion.getInstance().getCurrentGroup();
        String bid = groupInfo != null ? Integer.valueOf(groupInfo.getId()).toString() : null;
        AppEventLogger.logEvent(StringDecoder.decode("FQ9UJQEAHlwKCQQeWDwBEjVJNAoE"), null, bid, page, null, null, sid, null, null, null, null, null, 4018, null);
    }

    public final void updateSize(int width, int height) {
    }

    /**
     * The position is read before the release is scheduled, because release() clears the player
     * and the position with it; with no player, 0 is saved.
     */
    public final void onDetach() {
        attached = false;
        SimpleExoPlayer simpleExoPlayer = player;
        long position = 0;
        if (simpleExoPlayer != null) {
            position = simpleExoPlayer.getCurrentPosition();
        }
        lastPosition = position;
        // Release is deferred by 200 ms on the main looper. An onAttach inside that window cancels
        // the post and resumes the player; onAttach rebuilds only when player is already null.
        handler.postDelayed(() -> release(), 200L);
    }
}
