package com.bramerel.edit.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowActivity;

import album.model.MediaItem3;
import app.album.picker.ImageRequest;
import app.album.picker.SelectionState;
import app.launch.core.PrivacyStartupGate;

/** A page hands the album preview the pictures to show: the preview opens on them. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPreviewTest {

    /**
     * The preview is started for a result on the request's pictures, which it takes over from the
     * selection state. (The page itself reads its title from an extra whose hidden key is the same
     * string as its other extras' here, so it does not open under the decoder stand-in.)
     */
    @Test
    public void previewIsStartedOnThePicturesOfItsRequest() throws Exception {
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyStartupGate.Companion.agree(from);

        ImageRequest request = new ImageRequest.Builder().setActivity(from)
                .setTags(Collections.singletonList(picture.getAbsolutePath())).build();
        AlbumPreviewActivity.start(request);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(AlbumPreviewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1000, started.requestCode);
        assertEquals(1, SelectionState.INSTANCE.getItems().size());
        assertEquals(picture.getAbsolutePath(), SelectionState.INSTANCE.getItems().get(0).getPath());
    }

    /** Opened to pick (mode 2, its default), the preview shows the picture, keeps its back arrow and offers the pick mark, not the apply button. */
    @Test
    public void aPickingPreviewKeepsItsBackArrow() {
        MediaItem3 item = new MediaItem3(RuntimeEnvironment.getApplication());
        item.path = "/sdcard/DCIM/a.jpg";
        SelectionState.INSTANCE.setItems(Collections.singletonList(item));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPreviewActivity.class).putExtra("", "Album");
        AlbumPreviewActivity page = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, page.backButton.getVisibility());
        assertEquals(View.INVISIBLE, page.applyButton.getVisibility());
        assertEquals(View.VISIBLE, page.checkView.getVisibility());
        // the picked picture stands as the pager's page
        assertEquals(1, page.pager.getChildCount());
    }

    @Test
    public void aRequestWithoutPicturesOpensNothing() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPreviewActivity.start(new ImageRequest.Builder().setActivity(from).build());
        assertEquals(null, shadowOf(from).getNextStartedActivityForResult());
    }
}
