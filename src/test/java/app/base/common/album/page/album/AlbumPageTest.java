package app.base.common.album.page.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.base.common.album.data.core.kit.bean.AlbumEntry;
import app.base.common.album.data.core.kit.bean.AlbumMaterialItem;
import app.base.common.album.data.core.kit.kit.AlbumMaterialDownloader;
import app.base.common.album.data.fragment.AlbumPage;
import app.base.common.core.support.ui.lifecycle.tree.Page;
import app.camera.ExceptionLayout;
import app.core.bean.PageArgs;
import app.device.CoreSdk;
import app.net.client.HttpClients;
import appserver.AppServer;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import callbacks.PageView;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import com.lanbezo.camerahorcts.Waits;

/**
 * The album page: without the material server it shows that there is no network (and asks again on
 * retry), with a server that answers an error or no JSON the error page, with an empty list the empty one; the categories become tabs and pages (no tab bar for one); a picked material is downloaded
 * and handed to the editor, and a failed download hands nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumPageTest {

    private final Editor editor = new Editor();
    private String hosts;

    /** The material server is a port nobody listens on; the app's client and the downloads run in place. */
    @Before
    public void noServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        hosts = System.getProperty(CoreSdk.META_HOSTS);
        System.setProperty(CoreSdk.META_HOSTS, "http://localhost:" + port);
        HttpClients.client = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService())).build();
        AlbumMaterialDownloader.INSTANCE.executor = Runnable::run;
    }

    @After
    public void reset() {
        HttpClients.client = null;
        AlbumMaterialDownloader.INSTANCE.executor = AsyncTask.THREAD_POOL_EXECUTOR;
        if (hosts == null) {
            System.clearProperty(CoreSdk.META_HOSTS);
        } else {
            System.setProperty(CoreSdk.META_HOSTS, hosts);
        }
        Waits.analyticsLogged();
    }

    private AlbumPagerController open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlbumPagerController page = new AlbumPagerController();
        page.setOperation(editor);
        page.bindArgs(new PageArgs(23105));
        host.setContentView(page.onCreateView(LayoutInflater.from(host)));
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static ItemNode album(int id, String name) {
        ItemNode node = new ItemNode(id);
        node.name = name;
        return node;
    }

    @Test
    public void withoutTheServerThePageShowsNoNetworkAndRetries() {
        AlbumPagerController page = open();

        assertEquals(4, editor.mode);
        assertEquals(ExceptionLayout.State.NO_NETWORK, page.exceptionLayout.state);
        page.exceptionLayout.setLayoutState(ExceptionLayout.State.SUCCESS);
        page.onReload();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExceptionLayout.State.NO_NETWORK, page.exceptionLayout.state);
    }

    @Test
    public void aServerThatAnswersWithAnErrorShowsTheErrorPage() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            // the app's server stand-in has no categories to give: it answers 404
            System.setProperty(CoreSdk.META_HOSTS, server.url());
            AlbumPagerController page = open();
            assertEquals(ExceptionLayout.State.ERROR, page.exceptionLayout.state);

            // under /files/ it serves what it was given: an answer that is no JSON is an error too, an empty list no error
            System.setProperty(CoreSdk.META_HOSTS, server.url() + "/files");
            server.putFile("material/categories", "<html>busy</html>".getBytes(StandardCharsets.UTF_8));
            assertEquals(ExceptionLayout.State.ERROR, open().exceptionLayout.state);
            server.putFile("material/categories", "{\"data\": {\"list\": []}}".getBytes(StandardCharsets.UTF_8));
            assertEquals(ExceptionLayout.State.EMPTY, open().exceptionLayout.state);
        } finally {
            server.stop();
        }
    }

    @Test
    public void categoriesBecomeTabsAndPages() {
        AlbumPagerController page = open();
        page.setAlbums(Arrays.asList(album(1, "Frames"), album(2, "Stickers")), false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ExceptionLayout.State.SUCCESS, page.exceptionLayout.state);
        assertEquals(2, page.tabLayout.getTabCount());
        assertEquals("Stickers", ((TextView) page.tabLayout.getTabAt(1).getCustomView()).getText().toString());
        assertEquals(View.VISIBLE, page.tabLayout.getVisibility());
        // the shown page asked for its materials, which the server can't give
        AlbumPage first = ((AlbumPagerAdapter) page.viewPager.getAdapter()).pages.get(0).getPage();
        assertEquals(ExceptionLayout.State.NO_NETWORK, first.exceptionLayout.state);

        AlbumPagerController single = open();
        single.setAlbums(Arrays.asList(album(3, "Only")), false);
        assertEquals(View.INVISIBLE, single.tabLayout.getVisibility());
    }

    @Test
    public void aPickedMaterialIsDownloadedAndHandedToTheEditor() throws Exception {
        AlbumPagerController page = open();
        page.setAlbums(Arrays.asList(album(1, "Frames")), false);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumPage frames = ((AlbumPagerAdapter) page.viewPager.getAdapter()).pages.get(0).getPage();
        File source = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write(new byte[]{1, 2, 3});
        }

        AlbumMaterialItem missing = new AlbumMaterialItem("gone", new File(source.getParent(), "no-such-frame.png").toURI().toString());
        frames.pick(missing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(frames.downloadingKey);
        assertNull(editor.applied);
        assertFalse(missing.downloaded);

        AlbumMaterialItem frame = new AlbumMaterialItem("frame-1", source.toURI().toString());
        frames.pick(frame);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(frame, editor.applied);
        assertTrue(frame.downloaded);
        assertEquals(3, new File(frame.localPath).length());
        source.delete();
    }

    /** The system rebuilds the activity (a rotation, or a return after the process was let go): the pages come back with their category. */
    @Test
    public void thePagesComeBackWithTheirCategoryWhenTheActivityIsRebuilt() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AlbumPagerController page = new AlbumPagerController();
        page.setOperation(editor);
        page.bindArgs(new PageArgs(23105));
        host.get().setContentView(page.onCreateView(LayoutInflater.from(host.get())));
        shadowOf(Looper.getMainLooper()).idle();
        page.setAlbums(Arrays.asList(album(1, "Frames"), album(2, "Stickers")), false);
        shadowOf(Looper.getMainLooper()).idle();

        Bundle state = new Bundle();
        host.saveInstanceState(state);
        AppCompatActivity rebuilt = Robolectric.buildActivity(AppCompatActivity.class).create(state).get();
        AlbumPage frames = (AlbumPage) rebuilt.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, frames.id);
        assertEquals("Frames", frames.name);
    }

    /** A tapped material that is not at hand shows dimmed in its grid while it downloads, and plain again once the download fails. */
    @Test
    public void aTappedMaterialShowsDimmedWhileItDownloads() {
        AlbumPagerController page = open();
        page.setAlbums(Arrays.asList(album(1, "Frames")), false);
        shadowOf(Looper.getMainLooper()).idle();
        AlbumPage frames = ((AlbumPagerAdapter) page.viewPager.getAdapter()).pages.get(0).getPage();
        page.notifyItems(Arrays.asList(new AlbumEntry(new AlbumMaterialItem("gone", "file:/no-such-frame.png"))), false, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup grid = frames.listView;
        grid.getChildAt(0).performClick();
        // the grid lays out again before the download's answer comes
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        assertEquals(0.5f, grid.getChildAt(0).getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, grid.getChildAt(0).getAlpha(), 0f);
    }

    static final class Editor implements PageView {
        int mode;
        AlbumMaterialItem applied;

        @Override public void setMode(int mode) { this.mode = mode; }
        @Override public void applyItem(AlbumMaterialItem item) { applied = item; }
        @Override public void performAction() { }
        @Override public void close() { }
        @Override public void release() { }
        @Override public void onPageAttached(Page page) { }
        @Override public void onPageBound(Page itemNode, AbstractViewController viewController) { }
        @Override public void onZoomChanged(int elementId, float progress, int scrollPosition) { }
        @Override public void onPageSizeChanged(int newOffset) { }
        @Override public void onPageDetached(int elementId) { }
    }
}
