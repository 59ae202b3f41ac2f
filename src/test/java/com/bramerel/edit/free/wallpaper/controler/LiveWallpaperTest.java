package com.bramerel.edit.free.wallpaper.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The live wallpaper: the system makes PtWallPaperService's engine and hands it a surface; the engine
 * plays the video the preview page (WallpaperDeActivity) kept as the one set, looping, and
 * lets the player go when the system drops the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    private PtWallPaperService.VideoEngine startEngine() {
        PtWallPaperService service = Robolectric.buildService(PtWallPaperService.class).create().get();
        PtWallPaperService.VideoEngine engine = (PtWallPaperService.VideoEngine) service.onCreateEngine();
        SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @Test
    public void theEnginePlaysTheVideoThePreviewPageSetAndReleasesIt() {
        // the path the preview page keeps when a downloaded video is applied
        String path = WallpaperDeActivity.getCacheFile("7").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperDeActivity.saveSetPath(path);

        PtWallPaperService.VideoEngine engine = startEngine();
        MediaPlayer player = engine.mediaPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());

        engine.onDestroy();
        assertNull(engine.mediaPlayer);
    }

    @Test
    public void withNoVideoSetNothingPlays() {
        PtWallPaperService.VideoEngine engine = startEngine();
        assertFalse(engine.mediaPlayer.isPlaying());
        engine.onDestroy();
    }
}
