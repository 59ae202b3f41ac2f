package com.abc.camera.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import bolts.Task;

import app.base.common.core.filter.model.CameraFilterItem;
import app.cache.update.CloudStorage;
import app.camera.ui.filter.list.adapter.FilterAdapter;
import app.filter.base.core.util.download.FilterListDownloader;
import app.filter.base.core.util.download.FilterDownloadInfo;
import appserver.AppServer;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;

/** The camera's filter bar: the list from the synced config, a filter fetched from the app's server when chosen. */
@RunWith(RobolectricTestRunner.class)
public class CameraFilterBarTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();
    private final List<FilterDownloadInfo> selected = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        CloudStorage.saveFile(FilterListDownloader.LIST_FILE, ("{\"1\": {\"basic\": ["
                + "{\"title\": \"Warm\", \"thumbnail\": \"\", \"url\": \"/files/warm\"},"
                + "{\"title\": \"Gone\", \"thumbnail\": \"\", \"url\": \"/files/gone\"}]}}").getBytes(StandardCharsets.UTF_8));
        local.server.putFile("warm", "{\"status\": 1, \"data\": {\"lut\": \"warm.png\"}}".getBytes(StandardCharsets.UTF_8));
    }

    /** The bar as the camera page holds it, its list loaded: what it hands the camera goes to selected. */
    private CameraBottomLayout listedBar(Activity activity) {
        CameraBottomLayout bar = new CameraBottomLayout(activity, null);
        bar.setListener(new CameraBottomLayout.CameraBottomCallback() {
            public void onCaptureClick() { }
            public void onTabSelected(int count) { }
            public int getCameraState() { return 0; }
            public void onShutterClick() { }
            public void onFilterSelected(FilterDownloadInfo item) { selected.add(item); }
        });
        bar.loadFilters();
        listed(bar);
        return bar;
    }

    /** Runs the main looper till the list that the bar loads in the background is set in it. */
    private static void listed(CameraBottomLayout bar) {
        Waits.untilIdle("the filter list's loading into the bar", () -> bar.filterItems != null);
    }

    /**
     * Waits out the download of the chosen filter, then runs the main looper (its start, its end). The download
     * runs on Bolts' background pool: once its request has reached the server, a worker of the pool is busy with
     * it till it has ended and handed its end to the main looper.
     */
    private void downloaded(String path) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        Waits.until("the request of " + path + " at the server", () -> requested(path));
        Waits.until("the end of the download of " + path, () -> pool.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean requested(String path) {
        for (AppServer.Received request : local.server.getReceived()) {
            if (path.equals(request.path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void choosingAFilterDownloadsItAndHandsItToTheCamera() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraBottomLayout bar = listedBar(activity);
        assertEquals(3, bar.filterAdapter.getItemCount());
        assertEquals(0, bar.selectedIndex);

        bound(bar.filterAdapter, 1).container.performClick(); // a tap on the Warm row
        downloaded("/files/warm");
        assertEquals(1, selected.size());
        FilterDownloadInfo warm = selected.get(0);
        assertEquals("Warm", warm.title);
        // the frame moved on to the tapped row
        assertNull(bound(bar.filterAdapter, 0).frameView.getBackground());
        assertNotNull(warm.path);
        assertEquals("warm.png", new JSONObject(new String(java.nio.file.Files.readAllBytes(new File(warm.path).toPath()),
                StandardCharsets.UTF_8)).getString("lut"));
        assertNull(FilterListDownloader.INSTANCE.findTask(warm));
        String stopped = activity.getString(com.lanbezo.camerahorcts.R.string.amg);
        assertFalse(stopped.equals(ShadowToast.getTextOfLatestToast()));

        // The server has no file for the next filter: nothing is handed on, its task is cleared, its row no longer
        // shows a download and the user is told the download stopped (a good download told nothing of the kind).
        bar.selectNext();
        downloaded("/files/gone");
        assertEquals(1, selected.size());
        FilterDownloadInfo gone = FilterListDownloader.INSTANCE.findItem(2);
        assertEquals(0, gone.progress);
        assertFalse(gone.downloading);
        assertEquals(stopped, ShadowToast.getTextOfLatestToast());
        assertNull(gone.path);
        assertNull(FilterListDownloader.INSTANCE.findTask(gone));
        assertNull(bound(bar.filterAdapter, 1).frameView.getBackground());

        // Back to the original: no download, straight to the camera.
        bar.selectNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, selected.size());
        assertTrue(selected.get(1) == FilterListDownloader.INSTANCE.getDefaultItem());

        // Back from the first round to the last: its download starts again.
        bar.selectPrevious();
        assertTrue(FilterListDownloader.INSTANCE.findItem(2).downloading);
        Waits.until("the second request of /files/gone", () -> local.server.getReceived().stream().filter(r -> "/files/gone".equals(r.path)).count() == 2);
        downloaded("/files/gone");
    }

    /** A filter whose download ends after the user went back to the original is not handed to the camera. */
    @Test
    public void aDownloadEndingAfterAnotherPickLeavesTheCameraOnThePickedFilter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraBottomLayout bar = listedBar(activity);

        bar.selectNext();
        bar.selectPrevious();
        downloaded("/files/warm");
        assertNull(bound(bar.filterAdapter, 1).frameView.getBackground());
        assertEquals(1, selected.size());
        assertTrue(selected.get(0) == FilterListDownloader.INSTANCE.getDefaultItem());
    }

    /** The open strip (the panel the bar sets as it shows the list) holds its rows whole: names and frame not cut off, and a tap on a row chooses its filter. */
    @Test
    public void theOpenStripHoldsItsRowsWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraBottomLayout bar = listedBar(activity);
        activity.setContentView(bar);
        bar.showFilter();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(bar.filterRecycler.getChildAt(0).getBottom() <= bar.filterRecycler.getHeight());

        // A tap on a row of the strip chooses its filter for the camera.
        ((FilterAdapter.FilterViewHolder) bar.filterRecycler.findViewHolderForAdapterPosition(1)).container.performClick();
        downloaded("/files/warm");
        assertEquals("Warm", selected.get(0).title);
    }

    /** The chosen filter gets the frame; one that is downloading shows its progress instead, even when chosen. */
    @Test
    public void theChosenFilterIsFramedAndADownloadingOneShowsItsProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterDownloadInfo cold = new FilterDownloadInfo(2, "Cold", null, null);
        cold.downloading = true;
        cold.progress = 40;
        FilterAdapter adapter = new FilterAdapter(activity);
        adapter.setItems(Arrays.asList(new CameraFilterItem(null, new FilterDownloadInfo(1, "Warm", null, null), true),
                new CameraFilterItem(null, cold, true)));
        adapter.updateSelection(1, 0);
        FilterAdapter.FilterViewHolder warmRow = bound(adapter, 0);
        assertEquals("Warm", warmRow.nameText.getText().toString());
        assertNotNull(warmRow.frameView.getBackground());
        assertEquals(View.GONE, warmRow.progressContainer.getVisibility());

        adapter.updateSelection(0, 1);
        FilterAdapter.FilterViewHolder coldRow = bound(adapter, 1);
        assertNull(coldRow.frameView.getBackground());
        assertEquals(View.VISIBLE, coldRow.progressContainer.getVisibility());
        assertEquals(40, coldRow.seekBar.getProgress());
        assertNull(bound(adapter, 0).frameView.getBackground());
    }

    /** The camera page's timer hides the bar's buttons but the shutter for the countdown (CameraFragment.hideViews) and shows them after it (updateViewVisibility). */
    @Test
    public void theButtonsHiddenForACountdownComeBackAfterIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraBottomLayout bar = new CameraBottomLayout(activity, null);
        activity.setContentView(bar);
        bar.setVisibilityWithoutTakePicBtn(View.INVISIBLE);
        assertEquals(View.INVISIBLE, bar.bottomBar.getVisibility());
        // The shutter stays on show: a tap on it cancels the countdown (CameraFragment.onShutterClick).
        assertTrue(bar.shutterButton.isShown());
        bar.setVisibilityWithoutTakePicBtn(View.VISIBLE);
        assertEquals(View.VISIBLE, bar.bottomBar.getVisibility());
    }

    /** The container camera (CameraFragment: setGrowOldUI, setTipVisible, then showPreview fills it) shows the last photo's tip, a tap on which opens the photo. */
    @Test
    public void theLastPhotosTipShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraBottomLayout bar = new CameraBottomLayout(activity, null);
        activity.setContentView(bar);
        bar.setGrowOldUI(true);
        int[] opened = {0};
        bar.setTipVisible(true, () -> opened[0]++);
        assertTrue(bar.tipIcon.isShown());
        app.camera.util.ClickThrottle.lastClickTime = 0L;
        bar.tipView.performClick();
        assertEquals(1, opened[0]);
    }

    /** For the countdown the shutter shows its icon tinted black (the colour, not its resource number). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShutterHiddenForACountdownIsTintedBlack() {
        CameraBottomLayout bar = new CameraBottomLayout(Robolectric.buildActivity(Activity.class).setup().get(), null);
        bar.setVisibilityWithoutTakePicBtn(View.INVISIBLE);
        Drawable icon = bar.shutterButton.getDrawable();
        Bitmap shot = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, shot.getWidth(), shot.getHeight());
        icon.draw(new Canvas(shot));
        int centre = shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
        assertEquals(Color.BLACK, centre);
    }

    private static FilterAdapter.FilterViewHolder bound(FilterAdapter adapter, int position) {
        FilterAdapter.FilterViewHolder holder = (FilterAdapter.FilterViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }
}
