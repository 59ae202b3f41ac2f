package com.filter.camera.lite.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.cache.dl.event.metrics.network.ExoPlayerPool;

/**
 * A pooled player's lifecycle observer: it pauses the player with its page, plays it again when the page
 * comes back, and hands it to the pool's recycling (stopped, its media cleared) when the page is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPoolObserverTest {

    private final SimpleExoPlayer player =
            new SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();

    @After
    public void release() {
        player.release();
    }

    @Test
    public void thePlayerFollowsItsPageAndIsClearedAtTheEnd() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PlayerPoolHelper$acquireAutoReleaseInstance$1 observer = new PlayerPoolHelper$acquireAutoReleaseInstance$1();
        // a pool of its own: the shared one would keep the player this test releases for later tests' views
        observer.helper = new ExoPlayerPool();
        observer.shouldPausePlayer = true;
        observer.exoPlayer = player;
        observer.lifecycleOwner = page.get();
        page.get().getLifecycle().addObserver(observer);
        player.setMediaItem(MediaItem.fromUri("file:///clip.mp4"));
        player.setPlayWhenReady(true);

        page.pause();
        assertFalse(player.getPlayWhenReady());
        page.resume();
        assertTrue(player.getPlayWhenReady());

        page.pause().stop().destroy();
        assertEquals(0, player.getMediaItemCount());
    }
}
