package com.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.base.core.common.media.loader.PhotoBitmapLoader;
import app.camera.util.ClickThrottle;
import app.download2.MusicPhotoItem;
import app.download2.PhotoSaveHelper;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.TurnedPhoto;
import com.lanbezo.camerahorcts.Waits;

/**
 * Music photo: the editor's photo opens the preview, the finish page goes back or on to the preview,
 * and the saver copies the photo into the item's folder. The launcher's extras share one hidden key,
 * so the preview it opens has no item and closes on the missing-photo message.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPhotoTest {

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void editorPhotoOpensPreviewWhichClosesWithoutItsPhoto() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), MusicPhotoEditActivity.class);
        edit.putExtra(MusicPhotoEditActivity.EXTRA_PATH, "/none.jpg");
        MusicPhotoEditActivity editor = Robolectric.buildActivity(MusicPhotoEditActivity.class, edit).setup().get();
        ((android.view.ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0).performClick();

        Intent preview = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MusicPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        MusicPhotoPreviewActivity page = Robolectric.buildActivity(MusicPhotoPreviewActivity.class, preview).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(page.getString(R.string.rc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePreviewsSaveLabelStandsOutOnItsBlack() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPhotoPreviewActivity.class);
        MusicPhotoPreviewActivity page = Robolectric.buildActivity(MusicPhotoPreviewActivity.class, intent).create().get();
        TextView save = page.findViewById(R.id.tv_save);
        int black = ((ColorDrawable) ((View) save.getParent()).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(save.getCurrentTextColor(), black) >= 2);
        assertEquals(page.getString(R.string.aii), save.getText().toString());
        assertNotNull(page.backButton.getDrawable());
        assertNotNull(page.closeView.getBackground());
    }

    @Test
    public void finishPageConfirmsOrOpensThePreview() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        MusicPhotoItem item = new MusicPhotoItem();
        item.setPath("/none.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPhotoFinishActivity.class);
        intent.putExtra(MusicPhotoFinishActivity.EXTRA_ITEM, item);
        MusicPhotoFinishActivity page = Robolectric.buildActivity(MusicPhotoFinishActivity.class, intent).setup().get();
        assertEquals("/none.jpg", page.photoItem.getPath());

        ClickThrottle.lastClickTime = 0L;
        page.findViewById(R.id.a_7).performClick();
        assertEquals(MusicPhotoPreviewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // the picture under the play button opens it too
        ClickThrottle.lastClickTime = 0L;
        page.findViewById(R.id.a1m).performClick();
        assertEquals(MusicPhotoPreviewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(page.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.b05).performClick();
        ClickThrottle.lastClickTime = 0L;
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void finishPagesCloseAndChooseButtonsShowThemselves() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPhotoFinishActivity.class);
        intent.putExtra(MusicPhotoFinishActivity.EXTRA_ITEM, new MusicPhotoItem());
        MusicPhotoFinishActivity page = Robolectric.buildActivity(MusicPhotoFinishActivity.class, intent).setup().get();
        assertNotNull(page.closeButton.getDrawable());
        assertNotNull(page.previewView.getBackground());
        assertEquals(page.getString(R.string.a5u), ((TextView) page.skipView).getText().toString());
    }

    @Test
    public void saverCopiesThePhotoOnlyWithASourceAndMusic() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        MusicPhotoItem item = new MusicPhotoItem();
        item.setNumber("song.mp3");
        assertTrue(PhotoSaveHelper.copyFiles(dir.getPath(), photo.getPath(), item, null, null));
        assertEquals(new File(dir, "photo.jpg").getAbsolutePath(), item.getPath());
        assertEquals(3, new File(dir, "photo.jpg").length());

        assertFalse(PhotoSaveHelper.copyFiles(dir.getPath(), null, new MusicPhotoItem(), null, null));
        MusicPhotoItem noMusic = new MusicPhotoItem();
        assertFalse(PhotoSaveHelper.copyFiles(dir.getPath(), photo.getPath(), noMusic, null, null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePreviewLoadsATurnedPhotoUpright() throws Exception {
        Bitmap[] loaded = new Bitmap[1];
        PhotoBitmapLoader.loadPhoto(RuntimeEnvironment.getApplication(), TurnedPhoto.write("music.jpg"), bitmap -> loaded[0] = bitmap);
        Waits.untilIdle("the photo's loading", () -> loaded[0] != null);
        assertEquals(20, loaded[0].getWidth());
        assertEquals(40, loaded[0].getHeight());
    }
}
