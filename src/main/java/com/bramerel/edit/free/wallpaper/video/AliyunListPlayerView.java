/*
 * Pages through a list of wallpaper videos, one full page at a time, and plays only the current
 * one. A RecyclerView with a PagerLayoutManager shows WallpaperAdapter rows, and a single
 * ExoPlayer with one TextureView container is moved into the row that becomes current. Page
 * changes reported by the layout manager's action listener call startPlayback, which re-parents
 * the container and prepares the item's URL. Near the end of the list the refresh listener is
 * asked for more data, and setData clears the loading flags. Pause, resume and background state
 * share the paused flag and the play icon.
 */
package com.bramerel.edit.free.wallpaper.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;
import com.bramerel.edit.free.wallpaper.R;

import java.util.List;

import app.device.CoreSdk;

import app.report.item.PrevLinkItem;
import app.ui.wallpaper.screen.preview.guide.WallpaperAdapter;
import app.ui.wallpaper.screen.preview.guide.TemplateActionListener;
import app.ui.wallpaper.screen.preview.cache.ThumbnailCache;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.camera.util.DisplayUtils;

public class AliyunListPlayerView extends FrameLayout {

    static {
        StringDecoder.decode("IAZQLBgPJlAmGTEGWCwIEzxQMBo=");
    }

    public RecyclerViewEmptySupport recyclerView;
    public PagerLayoutManager layoutManager;
    public WallpaperAdapter adapter;

    public SimpleExoPlayer player;
    public TextureView textureView;
    public View playerContainer;
    public ImageView playIcon;

    public GestureDetector gestureDetector;

    public List<PrevLinkItem> items;
    public ThumbnailCache thumbnailCache;

    /**
     * Set when a load-more request is sent; both flags are cleared only by setData, and while
     * either is true no further refresh request is made.
     */
    public boolean loadingMore;
    public boolean refreshPending;
    public boolean paused;
    /**
     * Reset before each prepare so that the first size report for the new source is applied.
     */
    public boolean videoReady = false;

    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Holds the page whose player was released by onStickerClick, so a later toggle of that same
     * page restarts it; -1 after onDismiss.
     */
    public int lastPlayedPosition = -1;
    public int orientation = LinearLayoutManager.VERTICAL;
    public int currentPosition;

    /**
     * While true, startPlayback still moves the container but prepares no new source.
     */
    public boolean onBackground;

    public OnPageSelectListener pageSelectListener;
    public OnRefreshListener refreshListener;

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The loading flags are cleared even when there is no adapter; the list is kept only once the
     * adapter has it, and startPlayback reads this list for bounds and items.
     */
    public void setData(List<PrevLinkItem> items) {
        refreshPending = loadingMore = false;

        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            this.items = items;
        }
    }

    /**
     * Goes through pause or resume, so the paused flag and play icon follow the background state.
     */
    public void setOnBackground(boolean isBackground) {
        onBackground = isBackground;
        if (isBackground) pause();
        else resume();
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        pageSelectListener = listener;
    }

    public void setOnRefreshDataListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * The stored orientation is also read by the error listener to decide whether to show a toast.
     */
    public void setOriginal(int orientation) {
        this.orientation = orientation;
        if (layoutManager != null) layoutManager.setOrientation(orientation);
    }

    /**
     * Scrolling is switched off on the layout manager for the jump and back on afterwards;
     * currentPosition is set directly and this method starts no playback itself.
     */
    public void setPosition(int index) {
        if (recyclerView != null) {
            layoutManager.setScrollEnabled(false);
            recyclerView.scrollToPosition(index);
            currentPosition = index;
            layoutManager.setScrollEnabled(true);
        }
    }

    /**
     * Volume is either full (1) or muted (0); nothing happens before the player exists.
     */
    public void setSoundEnable(boolean enable) {
        if (player == null) return;
        if (enable) player.setVolume(1);
        else player.setVolume(0);
    }

    /**
     * 释放播放界面
     */
    public final void releasePlayer() {
        // Only a FrameLayout parent is detached from; the player is stopped but kept for reuse,
        // unlike release, which frees it.
        ViewParent parent = playerContainer.getParent();
        if (parent instanceof FrameLayout) ((FrameLayout) parent).removeView(playerContainer);
        if (player != null) player.stop();
    }

    /**
     * 开始播放视频
     */
    public final void startPlayback(int position) {
        // Out-of-range positions are ignored with no change of state.
        if (position < 0 || position >= items.size()) return;

        paused = false;
        playIcon.setVisibility(GONE);

        // The holder is null when the row is not laid out; the container then stays detached while
        // the video is still prepared.
        WallpaperAdapter.ViewHolder holder =
                (WallpaperAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);

        // 把播放器View加入到当前布局中
        ViewParent parent = playerContainer.getParent();
        // A View can have only one parent, so it must leave the previous row before addView, which
        // otherwise throws IllegalStateException.
        if (parent instanceof FrameLayout) ((ViewGroup) parent).removeView(playerContainer);

        if (holder != null) {
            holder.playerRoot.setBackgroundColor(
                    Color.parseColor(StringDecoder.decode("QloJZV1RWgll")));
            // Index 0 places the container behind the root's other children.
            holder.playerRoot.addView(playerContainer, 0);
        }

        if (!onBackground) {
            PrevLinkItem item = items.get(position);

            // Created lazily on the first foreground playback and reused afterwards.
            if (thumbnailCache == null) {
                thumbnailCache = new ThumbnailCache();
            }

            if (item != null) {
                prepareVideo(thumbnailCache.resolve(item.getUrl()));
                player.setPlayWhenReady(true);
            }
        }
    }

    /**
     * 初始化控件
     */
    public final void initRecyclerView() {
        // With attachToRoot true the returned view is this FrameLayout, so the lookups below
        // search its inflated children.
        View container = LayoutInflater.from(getContext()).inflate(R.layout.wall_paper_scroll, this, true);
        recyclerView = container.findViewById(R.id.list_player_recyclerview);

        recyclerView.setHasFixedSize(true);
        // The layout manager must already exist, which is why init builds it before this method
        // runs.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(container.findViewById(R.id.rl_empty_view));

        adapter = new WallpaperAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化
     */
    public final void init() {
        // Order matters: the texture view must exist before prepareVideo binds the player to it,
        // and the layout manager before the recycler view uses it.
        initPlayerView();
        // Builds the player on first call and prepares it with an empty URI.
        prepareVideo("");
        initLayoutManager();
        initRecyclerView();
    }

    /**
     * Scales the texture view to cover the container while keeping the video aspect ratio
     */
    public final void updateVideoSize() {
        if (videoWidth == 0 && videoHeight == 0) return;

        // Scales to cover: for a 1080x1920 video (ratio 0.5625) in a 1080x2340 container, ratioW
        // is 1920, below 2340, so width becomes 2340*0.5625, truncated to 1316 and cropped at the
        // sides.
        float ratio =  videoWidth * 1.f / videoHeight;
        int width = playerContainer.getWidth();
        int height = playerContainer.getHeight();

        // An unmeasured container is treated as a square of the screen width.
        if (width <= 0) {
            width = height = DisplayUtils.getScreenWidth(getContext());
        }

        int ratioW = (int) (width / ratio);
        if (ratioW < height) {
            width = (int) (height * ratio);
        } else {
            // When the fitted height is at least the container height, height grows instead: a
            // 1080x1920 video in a 1080x1080 container becomes 1080x1920.
            height = ratioW;
        }

        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        params.width = width;
        params.height = height;
        textureView.setLayoutParams(params);
    }

    /**
     * Initializes the video player container
     */
    public final void initPlayerView() {
        // Inflated without a parent so it can be added to any row later.
        playerContainer = View.inflate(getContext(), R.layout.view_wall_paper_begin, null);
        playIcon = playerContainer.findViewById(R.id.iv_play_icon);
        textureView = playerContainer.findViewById(R.id.list_player_textureview);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        gestureDetector = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Claiming the down event is needed for the detector to receive the rest
                        // of the gesture and confirm a tap.
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Fires only after the double-tap timeout has passed, so a single tap
                        // toggles playback.
                        togglePlayback();
                        return true;
                    }
                });

        playerContainer.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    /**
     * 准备播放视频
     */
    public final void prepareVideo(String url) {
        // The player is created once and reused; later calls only swap the media source.
        if (player == null) {

            // create player
            player = new SimpleExoPlayer.Builder(getContext()).build();
            player.setVideoTextureView(textureView);
            player.addListener(new PlaybackEventListener());
            player.addVideoListener(new VideoListener() {
                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                    // The size is taken only from the first report for each prepared video, and
                    // the texture is scaled to it once.
                    if (videoReady) return;
                    videoReady = true;
                    videoWidth = width;
                    videoHeight = height;
                    updateVideoSize();
                }
            });
            // Looping the item means STATE_ENDED is normally not reached while playing.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }


        // create source
        DefaultDataSourceFactory socureFactory = new DefaultDataSourceFactory(
                getContext(), CoreSdk.getUserAgent());

        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(socureFactory)
                        .createMediaSource(Uri.parse(url));

        // Cleared just before prepare so the size listener accepts this source's first report.
        videoReady = false;
        player.prepare(mediaSource);
    }

    /**
     * 暂停或恢复视频
     */
    public void togglePlayback() {
        // Flips between pause and resume using the paused flag.
        if (paused) {
            resume();
        } else {
            pause();
        }
    }

    /**
     * 暂停视频
     */
    public void pause() {
        // The flag and icon change even when there is no player.
        paused = true;
        playIcon.setVisibility(VISIBLE);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        paused = false;
        playIcon.setVisibility(GONE);
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * 初始化布局管理器
     */
    @SuppressLint("WrongConstant")
    public final void initLayoutManager() {
        // Built only once and kept if init runs again.
        if (layoutManager == null) {
            layoutManager = new PagerLayoutManager(getContext());
            layoutManager.setItemPrefetchEnabled(true);
            layoutManager.setOrientation(orientation);
        }

        // The listener is attached only when the layout manager allows it.
        if (layoutManager.canAttachListener()) {
            layoutManager.setActionListener(new TemplateActionListener() {
                @Override
                public void onItemToggled(int position, boolean appear, View itemView) {

                    // A repeat report for the page already current is ignored, unless that page
                    // was released by onStickerClick, in which case playback restarts.
                    if (currentPosition == position && lastPlayedPosition != position) return;

                    // Requests more data when fewer than 5 items remain: with 20 items, page 16
                    // leaves 4 and triggers it. The flag is set first so further toggles send
                    // nothing until setData.
                    if (adapter.getItemCount() - position < 5 && !loadingMore && !refreshPending) {
                        loadingMore = true;
                        notifyRefresh();
                    }

                    startPlayback(position);
                    currentPosition = position;
                    if (pageSelectListener != null) pageSelectListener.onPageSelected(position);
                }


                @Override
                public void onStickerClick(boolean isNext, int position, View itemView) {
                    // Only the current page is released; its position is recorded and its
                    // thumbnail shown in place of the removed player.
                    if (currentPosition == position) {
                        lastPlayedPosition = position;
                        releasePlayer();
                        WallpaperAdapter.ViewHolder holder =
                                (WallpaperAdapter.ViewHolder) AliyunListPlayerView.this.
                                        recyclerView.findViewHolderForLayoutPosition(position);
                        if (holder != null) holder.getThumbnail().setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onDismiss() {
                    // When no item is visible (NO_POSITION) the previous currentPosition is kept
                    // for playback.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) currentPosition = position;

                    if (adapter.getItemCount() - position < 5 && !loadingMore && !refreshPending) {
                        loadingMore = true;
                        notifyRefresh();
                    }

                    startPlayback(currentPosition);
                    // Clearing the mark means a later toggle of the current page is ignored again.
                    lastPlayedPosition = -1;
                }
            });
        }
    }

    /**
     * 通知刷新列表
     */
    public final void notifyRefresh() {
        if (refreshListener != null) refreshListener.onRefresh();
    }

    /**
     * Listens to the shared player's events to report errors and hide the current page's thumbnail
     * once frames are ready.
     */
    public class PlaybackEventListener implements Player.EventListener {
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // The error toast is shown only in vertical orientation.
            if (orientation == LinearLayoutManager.VERTICAL) {
                ToastUtils.show(CoreSdk.getContext(),
                        StringDecoder.decode("hOCZvdDcj53khdXP1unhicWOssXsj6nbhObn0fr4"));
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_ENDED: break;
                case Player.STATE_BUFFERING: break;
                // Ready means frames can be shown, so the thumbnail of the current page is hidden;
                // ended and buffering states do nothing.
                case Player.STATE_READY:
                    if (recyclerView != null) {
                        WallpaperAdapter.ViewHolder holder =
                                (WallpaperAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(currentPosition);
                        if (holder != null) holder.getThumbnail().setVisibility(GONE);
                    }
                    break;
            }
        }
    }

    /**
     * After this the player is null, so a later prepareVideo builds a new one.
     */
    public void release() {
        releasePlayer();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Called with the position each time a page change starts playback.
     */
    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    /**
     * Called when the list nears its end; the host is expected to answer through setData.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
