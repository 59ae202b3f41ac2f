package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brilaria.norvavio.activity.VipBuyActivity;
import com.music.MusicPhotoEditActivity;

import album.data.AlbumPickerPageTest;
import album.model.AlbumPickerSettings;
import app.album.picker.SelectionState;
import app.core.base.common.router.UriRouter;
import app.download2.PhotoEditLauncher;
import app.launch.core.PrivacyStartupGate;
import app.web.url.UrlHelpers;

/**
 * A deep link handed to ForwardActivity is resolved by the router (app.core.base.common.router.UriRouter,
 * through IntentRouter) to the page it names. The route table's paths are hidden strings (they all
 * read ""), which no link can name: each test names a page of the table under a path of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardDeepLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
    }

    /** The test's own routes leave the table (the matcher keeps their paths, which no other test names). */
    @After
    public void dropRoutes() {
        UriRouter.routeMap.keySet().removeAll(java.util.Arrays.asList(100, 101, 102));
    }

    private Activity forward(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(app, ForwardActivity.class);
        return Robolectric.buildActivity(ForwardActivity.class, intent).create().get();
    }

    @Test
    public void aCameraLinkOpensThePickerOverTheHomeScreen() {
        UriRouter.matcher.addURI("link", "camera", 100);
        UriRouter.routeMap.put(100, CameraActivity.class);

        Activity forward = forward("app://link/camera?from=push");

        assertTrue(forward.isFinishing());
        // the page opens with the home screen under it (the latest start comes first)
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("push", page.getStringExtra("from"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the picker the page opens on: the picked picture goes to the photo editor (one picture, 7 the span count)
        AlbumPickerSettings settings = SelectionState.INSTANCE.getEntries()
                .get(SelectionState.INSTANCE.getEntries().size() - 1).getSettings();
        assertTrue(settings.getItemLoader() instanceof PhotoEditLauncher);
        assertEquals(7, settings.config.getSpanCount());

        // a single tap on a picture opens the photo editor with it
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        CameraActivity picker = Robolectric.buildActivity(CameraActivity.class, page).setup().get();
        AlbumPickerPageTest.tapFirstPicture(picker);
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(MusicPhotoEditActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void theVipLinkOpensThePurchasePageAndForwardsNothingElse() {
        // the table's VIP page stands at its first place
        assertEquals(VipBuyActivity.class, UriRouter.routeMap.get(0));
        UriRouter.matcher.addURI("link", "vip", 0);

        Activity forward = forward("app://link/vip?source=banner");

        assertEquals(Activity.RESULT_CANCELED, shadowOf(forward).getResultCode());
        assertEquals(VipBuyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLinkNoRouteNamesIsDropped() {
        Activity forward = forward("app://link/nothing-here");

        assertTrue(forward.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(forward).getResultCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPlainPageOpensWithTheLinksQueryAsExtras() {
        UriRouter.matcher.addURI("link", "help", 101);
        UriRouter.routeMap.put(101, HelpActivity.class);

        Intent page = UriRouter.INSTANCE.resolveIntent(app, new Intent().setData(Uri.parse("app://link/help?topic=save")));

        assertEquals(HelpActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("save", page.getStringExtra("topic"));
        assertNull(UriRouter.INSTANCE.resolveIntent(app, new Intent()));
    }

    @Test
    public void theUrlHelpersOpenALinkThroughTheRouterTheAppRegistered() {
        UriRouter.matcher.addURI("link", "guide", 102);
        UriRouter.routeMap.put(102, HelpActivity.class);

        assertTrue(UrlHelpers.isValid("app://link/guide"));
        UrlHelpers.INSTANCE.launch("app://link/guide?topic=save", app, null);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("save", page.getStringExtra("topic"));
    }
}
