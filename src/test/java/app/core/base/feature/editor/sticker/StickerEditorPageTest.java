package app.core.base.feature.editor.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.abc.camera.text.TextEditorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadPoolExecutor;

import bolts.Task;

import app.base.common.widget.layer.StickerLayerView;
import app.camera.util.ClickThrottle;
import app.core.base.feature.data.callback.StickerPanelListener;
import app.core.base.feature.data.model.watermark.WatermarkManager;
import app.core.base.feature.editor.api.Callbacks;
import app.core.base.feature.editor.panel.EditorCallback;
import app.core.base.feature.material.tab.api.common.StickerMaterial;
import app.core.base.feature.widget.layer.Layer;
import com.lanbezo.camerahorcts.PlainPicture;
import com.lanbezo.camerahorcts.Waits;

/**
 * The sticker editor page, hosted as the page base's hosts would: a picked picture gets stickers from
 * the sticker panel (ten at the most), a double tap on a sticker opens the text editor, and confirming
 * without storage saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerEditorPageTest {

    private AppCompatActivity host;
    private StickerEditorFragment page;
    private final StringBuilder results = new StringBuilder();
    private String savedPath;

    @Before
    public void open() {
        ClickThrottle.lastClickTime = 0L;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new StickerEditorFragment(host, new Callbacks());
        page.setOperation(new EditorCallback() {
            @Override
            public void onResultReady(String path, String resultPath) {
                results.append("saved ");
                savedPath = path;
            }

            @Override
            public void onCancel() {
                results.append("cancelled ");
            }
        });
        host.setContentView(page.onCreateView(LayoutInflater.from(host)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        page.onDestroy();
        WatermarkManager.INSTANCE.stickerView = null;
        WatermarkManager.INSTANCE.activity = null;
        WatermarkManager.INSTANCE.editor = null;
        ClickThrottle.lastClickTime = 0L;
        Waits.analyticsLogged();
    }

    private String picture(String name) throws Exception {
        return PlainPicture.write(name, 60, 60, Color.TRANSPARENT);
    }

    private StickerPanelListener stickerPanel() {
        return (StickerPanelListener) page.editorContext.panelListeners.get(71003);
    }

    private static void touch(StickerLayerView view, long time, int action) {
        MotionEvent event = MotionEvent.obtain(time, time, action, 10f, 10f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aStickerOnThePictureOpensTheTextEditorOnADoubleTap() throws Exception {
        page.onStickerPicked(picture("photo.png"));
        stickerPanel().onStickerSelected(new StickerMaterial("s1", picture("s1.png")));

        StickerLayerView stickers = page.getStickerEditorView().getStickerView();
        assertEquals(1, stickers.getLayersList().size());
        Layer sticker = stickers.getLayersList().get(0);
        assertEquals("s1", sticker.getLayerData().materialId);

        long now = SystemClock.uptimeMillis();
        touch(stickers, now, MotionEvent.ACTION_DOWN);
        touch(stickers, now + 10, MotionEvent.ACTION_UP);
        touch(stickers, now + 60, MotionEvent.ACTION_DOWN);
        touch(stickers, now + 70, MotionEvent.ACTION_UP);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TextEditorActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickedPictureIsFittedIntoThePage() throws Exception {
        StickerLayerView stickers = shown(picture("photo.png"));
        // the 60 px picture fills the page's width, not 60 px of its top-left corner
        RectF shown = new RectF(0, 0, 60, 60);
        stickers.getImageMatrix().mapRect(shown);
        assertEquals(stickers.getWidth(), shown.width(), 1f);
    }

    /** Picks the picture and draws the page once, as the screen does. */
    private StickerLayerView shown(String path) {
        page.onStickerPicked(path);
        StickerLayerView stickers = page.getStickerEditorView().getStickerView();
        Waits.untilIdle("the picture's loading", () -> stickers.backgroundBitmap != null);
        stickers.draw(new Canvas(Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(),
                Bitmap.Config.ARGB_8888)));
        return stickers;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStickerOnAWidePictureIsInTheSavedPicture() throws Exception {
        shown(PlainPicture.write("wide.png", 200, 50, Color.BLUE));
        stickerPanel().onStickerSelected(new StickerMaterial("red", PlainPicture.write("red.png", 20, 20, Color.RED)));

        Bitmap[] saved = new Bitmap[1];
        page.getStickerEditorView().getStickerLayout().onBitmap(false, bitmap -> saved[0] = bitmap);
        // the sticker starts at the picture's corner, not in the band above the wide picture
        assertEquals(Color.RED, saved[0].getPixel(2, 2));
    }

    @Test
    public void atMostTenStickersAndTheNextGoesAboveTheOneInHand() throws Exception {
        page.onStickerPicked(picture("photo.png"));
        String path = picture("s.png");
        for (int i = 0; i < 11; i++) {
            stickerPanel().onStickerSelected(new StickerMaterial("s" + i, path));
        }

        shadowOf(Looper.getMainLooper()).idle();
        StickerLayerView stickers = page.getStickerEditorView().getStickerView();
        assertEquals(10, stickers.getLayersList().size());
        assertEquals("At most 10 stickers can be added", ShadowToast.getTextOfLatestToast());
        // each new sticker is put 20 px off the one in hand, just above it
        float[] values = new float[9];
        stickers.getLayersList().get(1).getMatrix().getValues(values);
        assertEquals(20f, values[2], 0f);
    }

    @Test
    public void aSecondConfirmWhileThePictureSavesHandsOnOneResult() throws Exception {
        page.onStickerPicked(picture("photo.png"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        page.getConfirmButton().performClick();
        ClickThrottle.lastClickTime = 0L;
        page.getConfirmButton().performClick();

        Waits.untilIdle("the saved picture", () -> results.length() > 0);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        Waits.until("the end of the saves", () -> pool.getCompletedTaskCount() == pool.getTaskCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved ", results.toString());
        assertTrue(new java.io.File(savedPath).length() > 0);
    }

    @Test
    public void withoutStorageConfirmSavesNothingAndBackCancels() throws Exception {
        page.onStickerPicked(picture("photo.png"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);

        page.getConfirmButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The storage is not available", ShadowToast.getTextOfLatestToast());

        page.backButton.performClick();
        assertEquals("cancelled ", results.toString());
    }
}
