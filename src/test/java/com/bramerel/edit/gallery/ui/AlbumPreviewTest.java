package com.bramerel.edit.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import album.model.MediaItem3;
import app.album.picker.ImageRequest;
import app.album.picker.SelectionState;

@RunWith(RobolectricTestRunner.class)
public class AlbumPreviewTest {

    @After
    public void clear() {
        SelectionState.INSTANCE.setItems(null);
    }

    /**
     * The album preview as its starter opens it: the request's pictures become the selection and the
     * page is started for a result (1000). Its extras share one hidden key, so the page gets no title
     * and fails in onCreate.
     */
    @Test
    public void startPreviewHandsThePicturesToThePagerWhichFailsWithoutItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImageRequest.Builder builder = new ImageRequest.Builder().setActivity(host).setTags(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        AlbumPreviewActivity.startPreview(builder.build());

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(AlbumPreviewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1000, started.requestCode);
        assertEquals(2, SelectionState.INSTANCE.getItems().size());
        assertEquals("/sdcard/DCIM/b.jpg", SelectionState.INSTANCE.getItems().get(1).getPath());

        Intent intent = started.intent;
        assertEquals(1, intent.getExtras().size());
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup());
    }

    /** A request without pictures starts nothing. */
    @Test
    public void aRequestWithoutPicturesStartsNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPreviewActivity.startPreview(new ImageRequest.Builder().setActivity(host).build());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
