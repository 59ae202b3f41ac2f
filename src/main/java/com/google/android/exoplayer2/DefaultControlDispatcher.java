package com.google.android.exoplayer2;

/**
 * Default implementation of {@link ControlDispatcher} that dispatches all operations unmodified.
 */
public class DefaultControlDispatcher implements ControlDispatcher {

  public final Timeline.Window window;
  public long fastForwardIncrementMs;
  public long rewindIncrementMs;

  /**
   * Creates an instance with a fast forward increment of 15000 milliseconds and a rewind
   * increment of 5000 milliseconds.
   */
  public DefaultControlDispatcher() {
    this(15000L, 5000L);
  }

  /**
   * Creates an instance with the given increment values.
   *
   * @param fastForwardIncrementMs The fast forward increment, in milliseconds.
   * @param rewindIncrementMs The rewind increment, in milliseconds.
   */
  public DefaultControlDispatcher(long fastForwardIncrementMs, long rewindIncrementMs) {
    this.fastForwardIncrementMs = fastForwardIncrementMs;
    this.rewindIncrementMs = rewindIncrementMs;
    this.window = new Timeline.Window();
  }

  /**
   * Returns the fast forward increment in milliseconds.
   */
  public long getFastForwardIncrementMs() {
    return fastForwardIncrementMs;
  }

  /**
   * Returns the rewind increment in milliseconds.
   */
  public long getRewindIncrementMs() {
    return rewindIncrementMs;
  }

  /**
   * Sets the playback's fast forward increment in milliseconds.
   *
   * @param fastForwardIncrementMs The increment, in milliseconds.
   */
  @Deprecated
  public void setFastForwardIncrementMs(long fastForwardIncrementMs) {
    this.fastForwardIncrementMs = fastForwardIncrementMs;
  }

  /**
   * Sets the playback's rewind increment in milliseconds.
   *
   * @param rewindIncrementMs The increment, in milliseconds.
   */
  @Deprecated
  public void setRewindIncrementMs(long rewindIncrementMs) {
    this.rewindIncrementMs = rewindIncrementMs;
  }

  // ControlDispatcher implementation.

  @Override
  public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
    player.setPlayWhenReady(playWhenReady);
    return true;
  }

  @Override
  public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
    player.seekTo(windowIndex, positionMs);
    return true;
  }

  @Override
  public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
    player.setPlaybackParameters(playbackParameters);
    return true;
  }

  @Override
  public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
    player.setRepeatMode(repeatMode);
    return true;
  }

  @Override
  public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
    player.setShuffleModeEnabled(shuffleModeEnabled);
    return true;
  }

  @Override
  public boolean isFastForwardEnabled() {
    return fastForwardIncrementMs > 0;
  }

  @Override
  public boolean dispatchFastForward(Player player) {
    if (isFastForwardEnabled() && player.isCurrentWindowSeekable()) {
      seekBy(player, fastForwardIncrementMs);
    }
    return true;
  }

  @Override
  public boolean isRewindEnabled() {
    return rewindIncrementMs > 0;
  }

  @Override
  public boolean dispatchRewind(Player player) {
    if (isRewindEnabled() && player.isCurrentWindowSeekable()) {
      seekBy(player, -rewindIncrementMs);
    }
    return true;
  }

  @Override
  public boolean dispatchPrevious(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    if (!timeline.isEmpty() && !player.isPlayingAd()) {
      int windowIndex = player.getCurrentWindowIndex();
      timeline.getWindow(windowIndex, window);
      int previousWindowIndex = player.getPreviousWindowIndex();
      boolean isDynamic = window.isLive() && !window.isSeekable;
      if (previousWindowIndex != C.INDEX_UNSET && (player.getCurrentPosition() <= 3000 || isDynamic)) {
        player.seekTo(previousWindowIndex, C.TIME_UNSET);
      } else if (!isDynamic) {
        player.seekTo(windowIndex, /* positionMs= */ 0);
      }
    }
    return true;
  }

  @Override
  public boolean dispatchNext(Player player) {
    Timeline timeline = player.getCurrentTimeline();
    if (!timeline.isEmpty() && !player.isPlayingAd()) {
      int windowIndex = player.getCurrentWindowIndex();
      timeline.getWindow(windowIndex, window);
      int nextWindowIndex = player.getNextWindowIndex();
      if (nextWindowIndex != C.INDEX_UNSET) {
        player.seekTo(nextWindowIndex, C.TIME_UNSET);
      } else if (window.isLive() && window.isDynamic) {
        player.seekTo(windowIndex, C.TIME_UNSET);
      }
    }
    return true;
  }

  @Override
  public boolean dispatchPrepare(Player player) {
    player.prepare();
    return true;
  }

  @Override
  public boolean dispatchStop(Player player, boolean reset) {
    player.stop(reset);
    return true;
  }

  // Internal methods.
  public static void seekBy(Player player, long positionMs) {
    long seekPositionMs = player.getCurrentPosition() + positionMs;
    long durationMs = player.getDuration();
    if (durationMs != C.TIME_UNSET) {
      seekPositionMs = Math.min(seekPositionMs, durationMs);
    }
    seekPositionMs = Math.max(seekPositionMs, 0);
    player.seekTo(player.getCurrentWindowIndex(), seekPositionMs);
  }

}
