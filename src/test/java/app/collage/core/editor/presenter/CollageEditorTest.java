package app.collage.core.editor.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import bolts.Task;
import sun.misc.Unsafe;

import app.age.list.PageLayout;
import app.base.core.common.data.local.model.PhotoGroupStore;
import app.base.core.common.data.local.model.PhotoGroupKeys;
import app.cache.model3.PhotoEntry;
import app.launch.core.PrivacyStartupGate;
import app.preview.ui.ShapeMaskEntry;
import app.preview.ui.PhotoPickerView;
import com.lanbezo.camerahorcts.Waits;

/** The collage editor presenter: the face check of a picture and the photo groups it offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

    static final class Screen implements PhotoPickerView {
        final Activity activity;
        final List<String> events = new ArrayList<>();

        Screen(Activity activity) { this.activity = activity; }

        @Override public Context getHostContext() { return activity; }
        @Override public void showToast(String msg) { }
        @Override public void onDetachHost() { }
        @Override public void dismissDialogs() { }
        @Override public void onViewDestroyed() { }
        @Override public void onHostPause() { }
        @Override public void clearSelection() { }
        @Override public void showItems(int hint, List<ShapeMaskEntry> list, PageLayout maxCount) { events.add("items:" + hint); }
        @Override public void showCount(int count) { }
        @Override public void showPages(List<PageLayout> list) { events.add("faces:" + list.size()); }
        @Override public void setHint(int hint, String text) { events.add("error:" + hint); }
        @Override public void showEmptyState() { }
        @Override public void showProgress() { events.add("progress"); }
        @Override public void showGrid(int limit, Map<String, List<PhotoEntry>> folders, boolean showCamera, List<PageLayout> selected) {
            StringBuilder kinds = new StringBuilder();
            for (PhotoEntry entry : folders.get("group")) {
                kinds.append(entry.getType());
            }
            events.add("grid:" + limit + ":" + kinds);
        }
        @Override public void setTitle(int selectedCount, String folderName) { }
        @Override public void setLoading(boolean show) { events.add("loading:" + show); }
        @Override public void showError() { events.add("empty"); }
        @Override public void showErrorCode(int code) { events.add("notice:" + code); }
    }

    /** Runs each task on the calling thread: the presenter's background step ends before its call returns. */
    private static final ExecutorService DIRECT = new AbstractExecutorService() {
        @Override public void execute(Runnable command) { command.run(); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return List.of(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    };

    private Activity activity;
    private Screen screen;
    private CollageEditorPresenter presenter;
    private ExecutorService background;

    /** Puts an executor in Bolts' static final Task.BACKGROUND_EXECUTOR (reflection cannot set a static final). */
    private static void setBackground(ExecutorService executor) throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        Field field = Task.class.getField("BACKGROUND_EXECUTOR");
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), executor);
    }

    @Before
    public void setUp() throws Exception {
        background = Task.BACKGROUND_EXECUTOR;
        setBackground(DIRECT);
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new Screen(activity);
        presenter = new CollageEditorPresenter();
        presenter.attachView(screen);
    }

    @After
    public void tearDown() throws Exception {
        presenter.release();
        setBackground(background);
        Waits.analyticsLogged();
    }

    /** Runs a call of the presenter (its background step on this thread), then the answer it posts to the main thread. */
    private static void andItsAnswer(Runnable call) {
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPictureWithoutAFaceShowsTheNoticeOnceThenTheError() {
        andItsAnswer(() -> presenter.loadGroups("group", false, false));
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);

        andItsAnswer(() -> presenter.processBitmap(picture, "", 1));
        andItsAnswer(() -> presenter.processBitmap(picture, "", 1));

        assertEquals(List.of("progress", "notice:-1", "progress", "error:-1"), screen.events);
    }

    @Test
    public void theGroupsSplitByKindAndTheOtherSetShowsOnToggle() {
        Map<String, List<PhotoEntry>> groups = new LinkedHashMap<>();
        List<PhotoEntry> entries = new ArrayList<>();
        for (int kind : new int[] {1, 0, 2}) {
            PhotoEntry entry = new PhotoEntry(kind, "photo", kind, "");
            entry.setKindId(kind);
            entries.add(entry);
        }
        groups.put("group", entries);
        PhotoGroupStore.INSTANCE.groupsByKey.put(PhotoGroupKeys.KEY_FIRST, groups);
        presenter.mode = "";
        andItsAnswer(() -> presenter.loadGroups("group", false, false));

        presenter.onResults(List.of(new PageLayout("face", null)));
        presenter.toggleView();

        assertEquals(List.of("grid:1:12", "loading:false", "grid:2:02"), screen.events);
    }

    @Test
    public void aSecondLoadOffersNoGroupThatIsGone() {
        PhotoEntry entry = new PhotoEntry(1, "photo", 1, "");
        entry.setKindId(1);
        Map<String, List<PhotoEntry>> groups = new LinkedHashMap<>();
        groups.put("group", List.of(entry));
        groups.put("gone", List.of(entry));
        PhotoGroupStore.INSTANCE.groupsByKey.put(PhotoGroupKeys.KEY_FIRST, groups);
        presenter.mode = "";
        andItsAnswer(() -> presenter.loadGroups("group", false, false));

        Map<String, List<PhotoEntry>> left = new LinkedHashMap<>();
        left.put("group", List.of(entry));
        PhotoGroupStore.INSTANCE.groupsByKey.put(PhotoGroupKeys.KEY_FIRST, left);
        andItsAnswer(() -> presenter.loadGroups("group", false, false));

        assertEquals(List.of("group"), new ArrayList<>(presenter.firstGroups.keySet()));
    }
}
