package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.lanbezo.camerahorcts.R;

import activity.tracker.ActivityTracker;
import ads.adapter.AdDisplayPolicy;
import ads.adapter.SplashFragment;
import ads.banner.PageOpenItemLoader;
import album.data.AlbumPickerPageTest;
import album.model.AlbumPickerSettings;
import app.album.picker.SelectionState;
import app.launch.core.PrivacyStartupGate;
import app.ui.widget.internal.popup.PopupFactory;
import com.lanbezo.camerahorcts.Waits;

/** The home (full app, agreement accepted), created only: its tabs, started next, look a phone method up by a hidden name. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private MainActivity home;

    @Before
    public void openHome() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
        // the tracker's background flag is a static that an earlier test's stopped page leaves set
        ActivityTracker.inBackground = false;
        home = Robolectric.buildActivity(MainActivity.class).create().get();
    }

    @After
    public void hidePromo() {
        PopupFactory.INSTANCE.popup().dismiss();
        Waits.analyticsLogged();
        SelectionState.entries.clear();
        SelectionState.enabled = false;
    }

    /**
     * Back: the first press only tells to press again; a second one within the interval leaves the
     * app (no exit ad is ready here, so none is shown first).
     */
    @Test
    public void secondBackWithinTheIntervalLeaves() {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.cq), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * A user who is no VIP sees the free-receive float on the home once it resumes (called in place
     * of the lifecycle's resume, which would start the tabs), at its full size though it is added wrap_content.
     */
    @Test
    public void resumeShowsThePromoFloat() {
        home.onResume();
        View promo = PopupFactory.INSTANCE.builder().getView();
        assertNotNull(promo);
        assertSame(home.findViewById(android.R.id.content), promo.getParent());
        promo.measure(0, 0);
        assertEquals(Math.round(64 * home.getResources().getDisplayMetrics().density), promo.getMeasuredWidth());
    }

    /**
     * The tabs' album entry (photo tab, "album" shortcut) opens the album picker with the home's picker
     * settings (as SplashActivity's and showAgreementDialog's, their 4 the span count): a single tap on a
     * picture opens the filter page with it.
     */
    @Test
    public void theAlbumEntryOpensTheAlbumPicker() {
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        SelectionState.enabled = false;
        SplashFragment tabs = new SplashFragment();
        home.getSupportFragmentManager().beginTransaction().add(tabs, "tabs").commitNow();

        tabs.showDisplayDialog("");

        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        AlbumPickerSettings settings = SelectionState.entries.get(SelectionState.entries.size() - 1).getSettings();
        assertTrue(settings.getItemLoader() instanceof PageOpenItemLoader);
        assertTrue(settings.isSpanCountFour());

        CameraActivity picker = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        PhotoPreviewActivity2.lastClickTime = 0;
        AlbumPickerPageTest.tapFirstPicture(picker);
        assertEquals(PhotoPreviewActivity2.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back in the picker from the filter page that a picked picture opened, another tap opens the filter page again. */
    @Test
    public void thePickerPicksAgainOnceTheFilterPageCloses() {
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        SplashFragment tabs = new SplashFragment();
        home.getSupportFragmentManager().beginTransaction().add(tabs, "tabs").commitNow();
        tabs.showDisplayDialog("");
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<CameraActivity> picker = Robolectric.buildActivity(CameraActivity.class, started).setup();
        PhotoPreviewActivity2.lastClickTime = 0;
        AlbumPickerPageTest.tapFirstPicture(picker.get());
        assertNotNull(shadowOf(picker.get()).getNextStartedActivity());
        // the filter page covers the picker, then closes
        picker.pause().resume();
        shadowOf(picker.get()).clearNextStartedActivities();

        PhotoPreviewActivity2.lastClickTime = 0;
        AlbumPickerPageTest.tapFirstPicture(picker.get());
        Intent again = shadowOf(picker.get()).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity2.class.getName(), again == null ? null : again.getComponent().getClassName());
    }
}
