package app.editor.wallpaper.ui.playback.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.report.item.PrevLinkItem;
import com.lanbezo.camerahorcts.Waits;

/**
 * The wallpaper detail page's download dialog (WallpaperDeActivity.applyWallpaper): an item without an
 * address is not downloaded; an answer is written to the wallpaper's cache file and the dialog reports
 * success and closes; a failed request reports failure. (The request runs on threads of its own, so the
 * test hands the dialog's callback the answer directly.)
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDownloadTest {

    private final List<String> results = new ArrayList<>();

    private final DownloadDialog.Listener2 listener = new DownloadDialog.Listener2() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFailure() {
            results.add("failure");
        }
    };

    private DownloadDialog openDialog(AppCompatActivity host) {
        DownloadDialog dialog = new DownloadDialog(host);
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    @Test
    public void anAnswerIsSavedAsTheWallpaperFileAndAFailureIsReported() throws IOException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrevLinkItem item = new PrevLinkItem();
        item.id = 41;

        DownloadDialog noUrl = new DownloadDialog(host);
        assertFalse(noUrl.startDownload(item, listener));
        assertFalse(noUrl.isShowing());

        item.url = "http://127.0.0.1/w.mp4";
        DownloadDialog dialog = openDialog(host);
        byte[] video = new byte[5000];
        video[4999] = 7;
        Response answer = new Response.Builder()
                .request(new Request.Builder().url(item.url).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("video/mp4"), video)).build();
        new DownloadCallback(dialog, item).onResponse(null, answer);
        shadowOf(Looper.getMainLooper()).idle();

        File saved = WallpaperDeActivity.getCacheFile("41");
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        assertEquals("success", results.get(0));
        assertFalse(dialog.isShowing());

        DownloadDialog failing = openDialog(host);
        new DownloadCallback(failing, item).onFailure(null, new IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failure", results.get(1));
        assertFalse(failing.isShowing());
        assertTrue(saved.delete());
    }

    /** A server's error page is not saved as the wallpaper: the dialog reports failure. */
    @Test
    public void anErrorAnswerIsNotSavedAndAFailureIsReported() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrevLinkItem item = new PrevLinkItem();
        item.id = 43;
        item.url = "http://127.0.0.1/w.mp4";
        DownloadDialog dialog = openDialog(host);
        Response answer = new Response.Builder()
                .request(new Request.Builder().url(item.url).build())
                .protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body(ResponseBody.create(MediaType.parse("text/html"), "<html>Not Found</html>")).build();
        new DownloadCallback(dialog, item).onResponse(null, answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("failure", results.get(0));
        assertFalse(WallpaperDeActivity.getCacheFile("43").exists());
    }

    /** A wallpaper not saved yet: the dialog shows, plays its animation and downloads; nothing answers here, so it reports failure. */
    @Test
    public void aDownloadPlaysTheDialogsAnimationTillItsAnswer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrevLinkItem item = new PrevLinkItem();
        item.id = 42;
        item.url = "http://127.0.0.1:9/w.mp4";
        DownloadDialog dialog = new DownloadDialog(host);
        assertTrue(dialog.startDownload(item, listener));
        assertTrue(dialog.animLoaded);
        Waits.untilIdle("the download's answer", () -> !results.isEmpty());
        assertEquals("failure", results.get(0));
        assertFalse(dialog.isShowing());
    }

    /** The dialog's first animation call only names the animation (later ones restart its loop): it plays from there. */
    @Test
    public void theDownloadAnimationPlays() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadDialog dialog = new DownloadDialog(host);
        dialog.show();
        dialog.playAnimation();
        assertTrue(Waits.playing("the download animation", dialog.animationView));
    }
}
