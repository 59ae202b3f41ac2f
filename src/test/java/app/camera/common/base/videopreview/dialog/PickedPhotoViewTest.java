package app.camera.common.base.videopreview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import album.model.MediaItem3;
import app.album.picker.SelectionState;
import app.camera.PhotoViewActivity;
import app.camera.util.AsyncHelper;
import app.camera.videopreview.LinkAction;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class PickedPhotoViewTest {
    private final List<? extends MediaItem3> items = SelectionState.items;

    @After
    public void reset() {
        SelectionState.items = items;
        EventBus.getDefault().removeStickyEvent(AsyncHelper.Companion.class);
    }

    /**
     * The picker's viewer step: the first picked photo opens full screen (the viewer shows it), the picker closes,
     * the event 12 stays. (Pages close at once until the privacy agreement is accepted: it is, first.)
     */
    @Test
    public void pickedPhotoOpensTheViewerAndClosesThePicker() throws Exception {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        File picture = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        new PhotoViewItemLoader().loadItems(picker, Collections.singletonList(picture.getAbsolutePath()), 0, false);

        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), SelectionState.INSTANCE.getItems().get(0).getPath());
        assertTrue(picker.isFinishing());
        assertEquals(12, EventBus.getDefault().getStickyEvent(AsyncHelper.Companion.class).code);

        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class, started).setup().get();
        assertFalse(view.isFinishing());
        assertEquals(1, view.items.size());
        assertEquals(picture.getAbsolutePath(), view.items.get(0).getPath());
        assertEquals(1, view.pager.getAdapter().getCount());
    }

    /** The link step opens its first address in the viewer; with none it does nothing. */
    @Test
    public void linkActionOpensOnlyAGivenAddress() {
        Application app = RuntimeEnvironment.getApplication();
        new LinkAction().loadItems(app, Collections.emptyList(), 0, false);
        assertNull(shadowOf(app).getNextStartedActivity());

        new LinkAction().loadItems(app, Collections.singletonList("https://x/a.jpg"), 0, false);
        assertEquals(PhotoViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
