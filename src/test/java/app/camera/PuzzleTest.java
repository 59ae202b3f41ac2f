package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import app.shell.util.ThreadPool;
import app.base.common.StringDecoder;
import app.base.core.common.util.PermissionGroup;
import app.editor.core.ui.puzzle.fragment.PuzzleTabFragment;
import app.evdenor.resource.common.adapter.ImageMediaItem;
import app.evdenor.resource.common.adapter.PuzzleLayoutAdapter;
import app.graphics.pattern.PatternFactory;
import app.launch.core.PrivacyStartupGate;
import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    /** Runs each task on the calling thread: the albums' query and Glide's picture loads finish before the call returns. */
    private static final ExecutorService DIRECT = new AbstractExecutorService() {
        @Override public void execute(Runnable command) { command.run(); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return List.of(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    };

    private ExecutorService pool;

    @After
    public void reset() {
        OnePicture.path = null;
        ThreadPool.executor = pool;
        Glide.tearDown();
    }

    @Before
    public void agree() throws Exception {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroup.STORAGE.getPermissions());
        pool = ThreadPool.executor;
        ThreadPool.executor = DIRECT;
        java.lang.reflect.Constructor<GlideExecutor> direct = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        direct.setAccessible(true); // Glide's own test executor is made the same way
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(direct.newInstance(DIRECT))
                .setDiskCacheExecutor(direct.newInstance(DIRECT)).setAnimationExecutor(direct.newInstance(DIRECT)));
    }

    /**
     * Making a puzzle: two pictures picked in the puzzle picker show the layouts for two pictures;
     * a layout opens the puzzle editor. The editor's extras share one hidden key, so it opens with no picture.
     */
    @Test
    public void pickedPicturesShowTheirLayoutsAndALayoutOpensTheEditor() throws Exception {
        PuzzleActivity page = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabPagerHelper.TabCallbacks.EMPTY, page.displayView.status);

        page.onItemSelected(new ImageMediaItem(picture("a"), 0L), 0);
        page.onItemSelected(new ImageMediaItem(picture("b"), 0L), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PatternFactory.getPatterns(2).size(), page.faceShapeAdapter.getItemCount());
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());

        page.faceShapeAdapter.listener.onItemClick(page.faceShapeAdapter.items.get(1), 1);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), started.getComponent().getClassName());
        PuzzleEditActivity editor = Robolectric.buildActivity(PuzzleEditActivity.class, started).setup().get();
        assertFalse(editor.isFinishing());
        assertTrue(editor.puzzleView.pieces.isEmpty());
    }

    /** The media store with one picture; its columns are hidden names, so every column reads the path (times read 1). */
    public static class OnePicture extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection) {
                @Override public long getLong(int column) { return 1L; }
            };
            cursor.addRow(java.util.Collections.nCopies(projection.length, path).toArray());
            return cursor;
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** An album makes a tab and its puzzle page in the pager; the page asks for its pictures and shows them, and the tab looks chosen. */
    @Test
    public void anAlbumGetsItsPuzzlePageWithItsPictures() throws Exception {
        OnePicture.path = picture("album");
        Robolectric.setupContentProvider(OnePicture.class, MediaStore.AUTHORITY);
        PhotoSelectActivity page = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabPagerHelper.TabCallbacks.CONTENT, page.photoDisplay.status);
        assertEquals(1, page.photoDisplay.tabStrip.getChildCount());
        PuzzleTabFragment tab = (PuzzleTabFragment) page.photoDisplay.pages.get(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabPagerHelper.TabCallbacks.NONE, tab.state);
        assertTrue(tab.isAdded());
        assertEquals(1, PuzzleTabFragment.adapterOf(tab).getItemCount());
        // the shown album's tab (the pager marks it selected) looks chosen
        Drawable look = page.photoDisplay.tabStrip.getChildAt(0).getBackground();
        Drawable chosen = look.getCurrent();
        look.setState(new int[0]);
        assertNotSame(chosen, look.getCurrent());
    }

    /** Without storage the picker opens the permission page (9000); storage given and answered OK, the albums load. */
    @Test
    public void storageGivenOnThePermissionPageLoadsTheAlbums() throws Exception {
        OnePicture.path = picture("given");
        Robolectric.setupContentProvider(OnePicture.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionGroup.STORAGE.getPermissions());
        PhotoSelectActivity page = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(9000, asked.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroup.STORAGE.getPermissions());
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabPagerHelper.TabCallbacks.CONTENT, page.photoDisplay.status);
        assertEquals(1, page.photoDisplay.tabStrip.getChildCount());
    }

    /** The other version of the picker: two pictures picked, "next" opens the editor in the first layout for two. */
    @Test
    public void theOtherPickerOpensTheEditorWithItsNextStep() throws Exception {
        PhotoSelectActivity page = Robolectric.buildActivity(PhotoSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.onItemSelected(new ImageMediaItem(picture("c"), 0L), 0);
        page.onItemSelected(new ImageMediaItem(picture("d"), 0L), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.bitmaps.size());
        assertEquals("2", page.selectCount.getText().toString());
        assertTrue(page.selectCount.isShown());
        assertEquals(2, page.selectedPictures.getChildCount());

        page.nextStep.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), started.getComponent().getClassName());
    }

    /** One picture in a layout of two cells: the editor repeats it in both, then hides its loading. */
    @Test
    public void fewerPicturesThanCellsAreRepeated() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("one")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleEditActivity.class)
                .putStringArrayListExtra(StringDecoder.decode(""), paths);
        PuzzleEditActivity editor = Robolectric.buildActivity(PuzzleEditActivity.class, intent).setup().get();
        assertEquals(2, editor.currentSticker.getAreaCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, editor.loadingView.getVisibility());
        assertEquals(2, editor.puzzleView.pieces.size());
        assertTrue(editor.puzzleView.pieces.get(0) == editor.puzzleView.pieces.get(1));
    }

    /** Three pictures picked: every layout the picker offers has a cell for each, none left out. */
    @Test
    public void threePicturesGetLayoutsOfThreeCells() throws Exception {
        PuzzleActivity page = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[] {"x", "y", "z"}) {
            page.onItemSelected(new ImageMediaItem(picture(name), 0L), 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, page.faceShapeAdapter.getItemCount());
        for (PatternItem layout : page.faceShapeAdapter.items) {
            assertEquals(layout.label, 3, layout.layout().size());
        }
    }

    /** The picker takes no more pictures than a puzzle holds: past the limit it says so and selects none. */
    @Test
    public void pickingPastTheLimitIsRefused() {
        PuzzleActivity page = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> pictures = new ArrayList<>(Arrays.asList(new ImageMediaItem("/a.png", 0L), new ImageMediaItem("/b.png", 0L)));
        page.commentAdapter.resultCache.put("0", pictures);
        page.commentAdapter.setMaxCount(1);
        page.commentAdapter.onChildClick(0, 0);
        page.commentAdapter.onChildClick(0, 1);
        assertTrue(((ImageMediaItem) pictures.get(0)).isSelected());
        assertFalse(((ImageMediaItem) pictures.get(1)).isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(com.filter.camera.lite.puzzle.R.string.already_reached_limit),
                ShadowToast.getTextOfLatestToast());
    }

    /** A picture taken out of the puzzle leaves the layout list: a layout shown again holds only the pictures left. */
    @Test
    public void aPictureTakenOutLeavesTheLayouts() throws Exception {
        PuzzleActivity page = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageMediaItem out = new ImageMediaItem(picture("out"), 0L);
        page.onItemSelected(new ImageMediaItem(picture("kept"), 0L), 0);
        page.onItemSelected(out, 1);
        shadowOf(Looper.getMainLooper()).idle();
        page.onItemDeselected(out, 1);
        shadowOf(Looper.getMainLooper()).idle();
        PuzzleView layout = ((PuzzleLayoutAdapter.Analytics) page.recyclerView.findViewHolderForAdapterPosition(0)).puzzleView;
        for (int i = 0; i < layout.puzzleLayout.getAreaCount(); i++) {
            assertTrue(layout.pieces.get(i) == page.bitmaps.get(0));
        }
    }

    /** A picture taken out again before its preview has loaded stays out of the puzzle. */
    @Test
    public void aPictureTakenOutBeforeItLoadsStaysOut() throws Exception {
        PuzzleActivity page = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageMediaItem out = new ImageMediaItem(picture("early"), 0L);
        page.onItemSelected(out, 0);
        page.onItemDeselected(out, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.bitmaps.isEmpty());
        assertTrue(page.selectedPaths.isEmpty());
    }

    /** The layouts written onto the tree's layout base lay their cells: nine for nine pictures, the spiral five. */
    @Test
    public void nineLayoutsHaveNineCellsAndTheSpiralFive() {
        for (PatternItem layout : PatternFactory.getPatterns(9)) {
            assertEquals(layout.label, 9, layout.layout().size());
        }
        assertEquals(5, PatternFactory.getPatterns(5).get(8).layout().size());
    }

    private static String picture(String name) throws Exception {
        File file = File.createTempFile("puzzle-" + name, ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
