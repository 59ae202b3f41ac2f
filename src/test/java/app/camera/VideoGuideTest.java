package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.model.LottieCompositionCache;
import com.brilaria.norvavio.activity.VipBuyActivity;
import com.lanbezo.camerahorcts.AppStart;
import com.lanbezo.camerahorcts.R;

import album.data.AlbumPickerPageTest;
import app.account.login.PromoManager;
import app.launch.core.PrivacyStartupGate;

/**
 * The first-use video guide, as the result and sign-in pages start it: back does nothing; closing it
 * ends the guide and offers VIP; once the offer page closes, the home opens as coming from the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGuideTest {

    @After
    public void reset() {
        MainActivity.fromGuide = false;
        PromoManager.clearPromo();
        LottieCompositionCache.getInstance().clear();
    }

    @Test
    public void backIsIgnoredAndCloseOpensTheHomeAfterTheVipOffer() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGuideActivity2.Companion.start(caller, false);
        Intent started = shadowOf(caller).getNextStartedActivity();
        VideoGuideActivity2 guide = Robolectric.buildActivity(VideoGuideActivity2.class, started).setup().get();

        guide.onBackPressed();
        assertFalse(guide.isFinishing());

        guide.findViewById(R.id.video_guide_iv_close).performClick();
        assertTrue(guide.isFinishing());
        Intent offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), offer.getComponent().getClassName());
        assertNull(shadowOf(guide).getNextStartedActivity());

        // the offer page's animation is named by a hidden string: an empty one stands for it
        AppStart.emptySplashAnimation();
        VipBuyActivity page = Robolectric.buildActivity(VipBuyActivity.class, offer).setup().get();
        page.findViewById(R.id.txt_loading_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MainActivity.fromGuide);
    }

    /** The guide's clip is loaded and plays once the page is shown (the player view pauses any player not attached to a shown page). */
    @Test
    public void theGuidesClipPlays() {
        VideoGuideActivity2 guide = Robolectric.buildActivity(VideoGuideActivity2.class).setup().get();
        VideoCoverLayout cover = guide.findViewById(com.filter.camera.lite.R.id.layout_content);
        assertTrue(cover.getPlayVideoView().player.getPlayWhenReady());
        assertEquals(android.net.Uri.parse(guide.videoPath), cover.getPlayVideoView().player.getCurrentMediaItem().playbackProperties.uri);
    }

    /** The guide's close, camera and album entries show what they are: the two entries are told apart by their words. */
    @Test
    public void theGuidesButtonsShowWhatTheyOpen() {
        VideoGuideActivity2 guide = Robolectric.buildActivity(VideoGuideActivity2.class).setup().get();
        assertNotNull(((ImageView) guide.findViewById(R.id.video_guide_iv_close)).getDrawable());
        assertEquals(guide.getString(R.string.album_camera), ((TextView) guide.findViewById(R.id.video_guide_camera_bg)).getText().toString());
        assertEquals(guide.getString(R.string.a5u), ((TextView) guide.findViewById(R.id.video_guide_album_bg)).getText().toString());
    }

    /** A photo picked in the album that the guide opens goes to the viewer, and the guide behind it closes. */
    @Test
    public void aPhotoPickedFromTheGuidesAlbumOpensTheViewerAndClosesTheGuide() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoGuideActivity2.Companion.start(caller, false);
        VideoGuideActivity2 guide = Robolectric.buildActivity(VideoGuideActivity2.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        guide.openCameraPage();
        CameraActivity picker = Robolectric.buildActivity(CameraActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        AlbumPickerPageTest.tapFirstPicture(picker);

        assertTrue(guide.isFinishing());
        assertEquals(PhotoViewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
