package com.filter.camera.lite.video.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.cache.dl.event.metrics.network.ExoPlayerPool;

/**
 * Lifecycle observer that pauses, resumes and finally releases a pooled player.
 */
public final class PlayerPoolHelper$acquireAutoReleaseInstance$1 implements LifecycleEventObserver {

    public ExoPlayerPool helper;

    public boolean shouldPausePlayer;

    public SimpleExoPlayer exoPlayer;

    public LifecycleOwner lifecycleOwner;

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                if (shouldPausePlayer) {
                    SimpleExoPlayer player = this.exoPlayer;
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                }
                ExoPlayerPool.dialogLazy.hideIndicatorView();
            }
            break;
            case ON_PAUSE: {
                if (shouldPausePlayer) {
                    SimpleExoPlayer player = this.exoPlayer;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
                ExoPlayerPool.dialogLazy.showIndicatorView();
            }
            break;
            case ON_DESTROY: {
                SimpleExoPlayer player = this.exoPlayer;
                if (player != null) {
                    helper.recycle(player);
                    this.lifecycleOwner.getLifecycle().removeObserver(this);
                }
            }
            break;
            default:
                break;
        }
    }

}
