package app.collage.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.age.list.Bounds;
import app.age.list.PageLayout;
import app.preview.ui.MediaEventCallback;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.PlainPicture;
import com.lanbezo.camerahorcts.Waits;

/** The two-photo merge: two photos side by side in one picture, then the face search (no server here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageMergeTest {

    static final class Screen implements MediaEventCallback {
        final Activity activity;
        final List<String> events = new ArrayList<>();
        String first;
        String second;

        Screen(Activity activity) { this.activity = activity; }

        @Override public Context getHostContext() { return activity; }
        @Override public void showToast(String msg) { }
        @Override public void onDetachHost() { }
        @Override public void dismissDialogs() { }
        @Override public void onViewDestroyed() { }
        @Override public void onHostPause() { }
        @Override public void onDismiss() { }
        @Override public void onError(String message) { }
        @Override public void onImageSelected(String path) { }
        @Override public void onMessage(String message) { }
        @Override public void onProgress(int progress) { }
        @Override public void onResult(String key, Map<String, String> params) { events.add("result"); }
        @Override public void onFirstImageSet(String path) { first = path; }
        @Override public void onSecondImageSet(String path) { second = path; }
        @Override public void showError(String message) { events.add("error:" + message); }
        @Override public void showErrorCode(int code) { events.add("code:" + code); }
        @Override public void showHint() { events.add("hint"); }
        @Override public void showLoading() { events.add("loading"); }
        @Override public void hideLoading() { events.add("loaded"); }
    }

    private Activity activity;
    private Screen screen;
    private CollagePresenter presenter;

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new Screen(activity);
        presenter = new CollagePresenter();
        presenter.attachView(screen);
    }

    @After
    public void tearDown() {
        presenter.release();
        Glide.tearDown();
    }

    /**
     * Runs a background step of the presenter on a thread of its own and waits for its end (Glide's get() refuses
     * the main thread); the test then hands its result to the presenter's main-thread step, as the presenter does.
     */
    private static <T> Task<T> inBackground(Callable<T> step) throws InterruptedException {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        Thread thread = new Thread(() -> {
            try {
                result.setResult(step.call());
            } catch (Exception e) {
                result.setError(e);
            }
        });
        thread.start();
        Waits.joined("the end of the background check", thread);
        return result.getTask();
    }

    @Test
    public void twoPhotosAreMergedSideBySideThenTheFaceSearchFailsWithAnError() throws Exception {
        String left = PlainPicture.write("left.png", 100, 200, Color.RED);
        String right = PlainPicture.write("right.png", 100, 100, Color.BLUE);
        CollagePresenter.onFirstChecked(presenter, left, activity, inBackground(() -> CollagePresenter.isDecodable(activity, left)));
        assertEquals(left, screen.first);
        CollagePresenter.onSecondChecked(presenter, right, activity, inBackground(() -> CollagePresenter.isDecodableSecond(activity, right)));
        assertEquals(right, screen.second);

        // onMerge's background step and its answer
        CollagePresenter.onPrepared(presenter, activity, inBackground(() -> CollagePresenter.prepare(presenter, activity)));

        Bitmap merged = BitmapFactory.decodeFile(presenter.mergedPath);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, merged.getWidth());
        assertEquals(200, merged.getHeight());
        assertTrue(Color.red(merged.getPixel(50, 150)) > 200);
        assertTrue(Color.blue(merged.getPixel(width / 2 + 50, 50)) > 200);
        assertTrue(Color.blue(merged.getPixel(width / 2 + 50, 150)) < 50);
        // No face server answers: the face step fails (code 2), nothing is found.
        assertEquals(2, presenter.state);
        assertEquals(List.of("loaded", "error:" + activity.getString(R.string.a8z)), screen.events);
    }

    private static PageLayout face(int left, int right) {
        PageLayout face = new PageLayout(left + "", new Bounds(left, 10, right, 10 + right - left));
        face.imageWidth = 200;
        return face;
    }

    /** The server lists a face of the right photo first: the left photo's face is still its widest one. */
    @Test
    public void eachHalfKeepsItsWidestFace() {
        PageLayout right = face(120, 160);
        PageLayout wideLeft = face(10, 90);
        PageLayout narrowLeft = face(40, 60);
        Bitmap merged = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        kotlin.Pair<PageLayout, PageLayout> pair = presenter.pickPair(activity, merged, List.of(right, wideLeft, narrowLeft));
        assertSame(wideLeft, pair.getFirst());
        assertSame(right, pair.getSecond());
    }

    /** Faces near the bottom: each face's square is enlarged only as far as the picture holds it, and cut out. */
    @Test
    public void aFaceNearTheEdgeIsCutWithinThePicture() {
        Bitmap cut = firstCut(new Bounds(20, 55, 60, 95), new Bounds(120, 55, 160, 95));
        assertEquals(1, presenter.thumbnailMap.size());
        assertEquals(48, cut.getWidth());
        assertEquals(48, cut.getHeight());
    }

    /** The right photo's face, taller than wide, at the picture's right edge: its square is cut up to that edge. */
    @Test
    public void aFaceAtTheRightEdgeIsCutUpToTheEdge() {
        Bitmap cut = firstCut(new Bounds(20, 20, 60, 60), new Bounds(160, 20, 196, 80));
        assertEquals(52, cut.getWidth());
        assertEquals(60, cut.getHeight());
    }

    /** Pairs the two faces on a 200x100 merged picture, as the merge does, and reads the first face cut. */
    private Bitmap firstCut(Bounds leftFace, Bounds rightFace) {
        PageLayout left = new PageLayout("l", leftFace);
        left.imageWidth = 200;
        PageLayout right = new PageLayout("r", rightFace);
        right.imageWidth = 200;
        presenter.pickPair(activity, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), List.of(left, right));
        return BitmapFactory.decodeFile(presenter.thumbnailMap.values().iterator().next());
    }

    @Test
    public void aFileThatIsNoPictureIsRefused() throws Exception {
        File file = new File(activity.getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes());
        }
        CollagePresenter.onFirstChecked(presenter, file.getPath(), activity,
                inBackground(() -> CollagePresenter.isDecodable(activity, file.getPath())));
        assertNull(presenter.firstPath);
        assertEquals(List.of("error:" + activity.getString(R.string.a0k)), screen.events);
    }
}
