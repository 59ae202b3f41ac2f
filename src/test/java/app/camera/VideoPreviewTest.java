package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.cache.dl.event.metrics.VideoPreviewLauncher;
import app.cache.dl.event.metrics.GeneratedVideoInfo;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {
    private ActivityController<VideoPreviewActivity> controller;

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /** The page's player goes back to its pool. */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The video cache's start opens the page on the video it hands over. */
    private VideoPreviewActivity open(GeneratedVideoInfo video) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPreviewLauncher.showIndicatorView(from, video);
        Intent started = shadowOf(from).getNextStartedActivity();
        controller = Robolectric.buildActivity(VideoPreviewActivity.class, started).setup();
        return controller.get();
    }

    /** The page plays the video it was handed. */
    @Test
    public void thePagePlaysItsVideo() {
        VideoPreviewActivity page = open(new GeneratedVideoInfo("/sdcard/clip.mp4", "/sdcard/clip.jpg", 0.75));
        assertTrue(page.videoCoverLayout.getPlayVideoView().player.getPlayWhenReady());
        assertEquals(android.net.Uri.parse("/sdcard/clip.mp4"), page.videoCoverLayout.getPlayVideoView().player.getCurrentMediaItem().playbackProperties.uri);
    }

    /** A paused video plays again on a tap on the picture (the player view's own tap-to-play). */
    @Test
    public void aTapOnThePausedVideoPlaysIt() {
        VideoPreviewActivity page = open(new GeneratedVideoInfo("/sdcard/clip.mp4", "/sdcard/clip.jpg", 0.75));
        shadowOf(Looper.getMainLooper()).idle();
        VideoCoverLayout cover = page.videoCoverLayout;
        cover.getPlayVideoView().pausePlayer(true);

        tap(cover, cover.getWidth() / 2f, cover.getHeight() / 4f);
        assertTrue(cover.getPlayVideoView().player.getPlayWhenReady());
    }

    private static void tap(android.view.View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Before the video is saved, back asks first; the button that says leave closes the page. */
    @Test
    public void backBeforeSavingAsksThenLeaves() {
        VideoPreviewActivity page = open(new GeneratedVideoInfo("/sdcard/clip.mp4", "/sdcard/clip.jpg", 0.75));
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.exitDialog.isShowing());
        assertFalse(page.isFinishing());

        android.widget.TextView leave = page.exitDialog.findViewById(com.lanbezo.camerahorcts.R.id.m3);
        assertEquals(page.getString(com.lanbezo.camerahorcts.R.string.t6), leave.getText().toString());
        leave.performClick();
        assertTrue(page.isFinishing());
    }

    private static void save(GeneratedVideoInfo video, VideoPreviewActivity page) {
        // The save's work on this thread (the click would run it on Dispatchers.IO); the result is posted to the main looper.
        new SaveTask(video, page, null).invoke(null, new Continuation<Unit>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A saved video is copied into the gallery and scanned; saving it again keeps the first copy beside the new one. */
    @Test
    public void aSecondSaveKeepsTheFirstCopy() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3});
        }
        GeneratedVideoInfo video = new GeneratedVideoInfo(clip.getPath(), clip.getPath() + ".jpg", 1.0);
        VideoPreviewActivity page = open(video);
        page.findViewById(com.filter.camera.lite.R.id.tv_save).performClick(); // the first from the page's save button (copied on Dispatchers.IO)
        for (int i = 0; i < 250 && !page.isSaveDone(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        save(video, page);

        assertTrue(page.isSaveDone());
        assertEquals(2, ShadowMediaScannerConnection.getSavedPaths().size());
        for (String saved : ShadowMediaScannerConnection.getSavedPaths()) {
            assertEquals(3, new File(saved).length());
        }
    }

    /** A video that can't be copied into the gallery: the page says so and stays unsaved. */
    @Test
    public void failedSaveLeavesThePageUnsaved() {
        GeneratedVideoInfo video = new GeneratedVideoInfo("/nowhere/clip.mp4", "/nowhere/clip.jpg", 1.0);
        VideoPreviewActivity page = open(video);
        String failed = page.getString(com.lanbezo.camerahorcts.R.string.amg);
        page.showBottomSheet();
        save(video, page);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(page.isSaveDone());
        assertTrue(page.bottomSheet == null);
    }

    /** Without a video the page closes at once. */
    @Test
    public void withoutAVideoThePageCloses() {
        controller = Robolectric.buildActivity(VideoPreviewActivity.class).setup();
        assertTrue(controller.get().isFinishing());
    }
}
