package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide video's player view (VideoGuideActivity2 plays its clip in it). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    /**
     * An empty address plays nothing; an address takes a pooled player, kept paused while the view is not
     * shown and playing once it is; pausing shows the play button, in the middle of the picture; release gives
     * the player back.
     */
    @Test
    public void playsOnAPooledPlayerOnlyWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoCoverLayout cover = new VideoCoverLayout(activity, null);
        VideoPlayerView view = cover.getPlayVideoView();
        assertNotNull(view);

        view.play("", 0, 1f);
        assertNull(view.player);

        view.play("file:///android_asset/guide.mp4", 0, 1f);
        assertNotNull(view.player);
        assertFalse(view.player.getPlayWhenReady());
        view.onAttach();
        assertTrue(view.player.getPlayWhenReady());

        view.pausePlayer(true);
        View play = view.findViewCached(com.filter.camera.lite.R.id.img_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        cover.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        cover.layout(0, 0, 400, 300);
        assertEquals(200, (play.getLeft() + play.getRight()) / 2);
        assertEquals(150, (play.getTop() + play.getBottom()) / 2);

        view.release();
        assertNull(view.player);
    }

    /** Shown again within the moment its release waits after hiding: the view keeps its player and plays on. */
    @Test
    public void shownAgainRightAfterHidingKeepsItsPlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerView view = new VideoCoverLayout(activity, null).getPlayVideoView();
        view.play("file:///android_asset/guide.mp4", 0, 1f);
        view.onAttach();
        view.onDetach();
        view.onAttach();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(view.player);
        assertTrue(view.player.getPlayWhenReady());
    }
}
