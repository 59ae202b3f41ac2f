package app.wallpaper.category.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

import okhttp3.Dispatcher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.update.CloudStorage;
import app.editor.wallpaper.ui.playback.LookupConfig;
import app.editor.wallpaper.ui.playback.data.WallpaperApiClient;
import app.launch.core.PrivacyStartupGate;
import app.report.item.ChannelInfo;
import app.report.item.ItemsResult;
import app.report.item.PrevLinkItem;
import app.shell.activity.LoadState;
import com.bramerel.edit.free.wallpaper.R;
import appserver.AppServer;
import com.lanbezo.camerahorcts.Waits;

/**
 * A wallpaper category page, as the wallpaper tabs' PageAdapter makes it: when shown it asks the app's
 * server (the address the remote config gives) for its category's items; an answer it can't read leaves
 * the list in the failed state. (A readable answer can't be had here: the item cache rejects the hidden
 * empty keys, so the grid and its tap to WallpaperDeActivity are not reached.)
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCategoryPageTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        server = AppServer.start(0);
        Properties props = new Properties();
        props.setProperty(LookupConfig.lookupKey, server.url());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        props.store(out, null);
        CloudStorage.saveFile(LookupConfig.prefsName, out.toByteArray());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Shows the page in a host, as the wallpaper tabs do, and waits out the call of its first request. */
    private static CategoryWallpaperFragment shown(CategoryWallpaperFragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Dispatcher dispatcher = WallpaperApiClient.CLIENT.dispatcher();
        Waits.until("the end of the category request's call",
                () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        return page;
    }

    @Test
    public void theCategoryIsAskedOfTheServerAndAnUnreadableAnswerFails() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChannelInfo channel = new ChannelInfo(5, "Hot", "");
        CategoryWallpaperFragment page = new CategoryWallpaperFragment("Hot", 5, channel, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // shown, the page has sent its request on the HTTP client's own threads (or it is done: the server has
        // it); the client counts a call till its callback (which posts the answer to the main looper) returns
        Dispatcher dispatcher = WallpaperApiClient.CLIENT.dispatcher();
        assertTrue(dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 || !server.getReceived().isEmpty());
        Waits.until("the end of the category request's call",
                () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.FAILED, page.adapter.loadState);
        // the list's end tells of the failure, a tap there to ask again
        TextView retry = page.getView().findViewById(R.id.rv_wallpaper_list).findViewById(R.id.tv_message);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertTrue(retry.hasOnClickListeners());
        assertEquals(1, server.getReceived().size());
        // the category id goes in the body (under the hidden key, "")
        assertEquals(5, new JSONObject(new String(server.getReceived().get(0).body, StandardCharsets.UTF_8)).getInt(""));
    }

    /**
     * A category of type 2 sends its paging (page 1, 20 a page) and, its type and sort being -1, neither: under the
     * hidden keys ("") the body's one entry is the paging object, whose last entry is the page size.
     */
    @Test
    public void aType2CategoryAsksForPagesOfTwentyWithoutTypeOrSort() throws Exception {
        shown(new CategoryWallpaperFragment("All", 2, new ChannelInfo(2, "All", ""), 0));
        JSONObject body = new JSONObject(new String(server.getReceived().get(0).body, StandardCharsets.UTF_8));
        assertEquals(20, body.getJSONObject("").getInt(""));
    }

    /** A page of wallpapers with more to come: the list dragged at its end and let go asks for the next page. */
    @Test
    public void theListsEndAsksForTheNextPage() {
        CategoryWallpaperFragment page = shown(new CategoryWallpaperFragment("Hot", 5, new ChannelInfo(5, "Hot", ""), 0));
        shadowOf(Looper.getMainLooper()).idle();
        // an answer with more to come, as the repository hands it to the page
        PrevLinkItem first = new PrevLinkItem();
        PrevLinkItem second = new PrevLinkItem();
        second.id = 2;
        page.repository.getSuccessListener().invoke(new ItemsResult(true, Arrays.asList(first, second)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.COMPLETE, page.adapter.loadState);

        RecyclerView list = page.getView().findViewById(R.id.rv_wallpaper_list);
        // a page of view type 0 lays its wallpapers out in two columns
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2050, MotionEvent.ACTION_UP, 50, 100, 0));
        assertEquals(LoadState.LOADING, page.adapter.loadState);
    }

    /** The page's view made again, as a pager does, still takes its category's answer into the new list. */
    @Test
    public void aPageWhoseViewIsMadeAgainShowsItsNextAnswer() {
        CategoryWallpaperFragment page = shown(new CategoryWallpaperFragment("Hot", 5, new ChannelInfo(5, "Hot", ""), 0));
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        Dispatcher dispatcher = WallpaperApiClient.CLIENT.dispatcher();
        Waits.until("the end of the new view's request",
                () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        PrevLinkItem item = new PrevLinkItem();
        page.repository.getSuccessListener().invoke(new ItemsResult(true, Arrays.asList(item)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.COMPLETE, page.adapter.loadState);
    }

    /**
     * A wallpaper's cover address that starts with the holder's second hidden mark (its stand-in value "CR5NJQ==")
     * and does not end with the first gets the separator and suffix the holder appends (the list's cover picture).
     */
    @Test
    public void aCoverAddressStartingWithTheSecondMarkGetsTheSuffix() {
        TemplateHolder holder = new TemplateHolder(new android.view.View(RuntimeEnvironment.getApplication()), false);
        String url = "CR5NJQ==/a";
        assertEquals(url + "Xg==" + "BwVLOAwVV04wDxE=", holder.buildImageUrl(url));
    }
}
