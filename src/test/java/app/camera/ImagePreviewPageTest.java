package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.VectorDrawable;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewPageTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        PhotoPreviewActivity2.lastClickTime = 0L;
    }

    /** The editor's click clock is static: later tests start from an unclicked one. */
    @After
    public void resetClicks() {
        PhotoPreviewActivity2.lastClickTime = 0L;
        Waits.analyticsLogged();
    }

    /**
     * The page's own start (through a PendingIntent) shows the saved picture; an edit action opens
     * the editor with it and closes the page. The editor's extras share one hidden key, so the
     * action code, put last, is what stands under it.
     */
    @Test
    public void startShowsThePictureAndAnActionOpensTheEditor() {
        Application app = RuntimeEnvironment.getApplication();
        ImagePreviewActivity.start(app, "/sdcard/DCIM/saved.jpg");
        Intent started = shadowOf(app).getNextStartedActivity();
        ImagePreviewActivity page = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup().get();
        assertEquals("/sdcard/DCIM/saved.jpg", page.imagePath);
        // the picture is asked of Glide for the page's image view (the request Glide keeps on the view names it)
        assertTrue(String.valueOf(page.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("model=/sdcard/DCIM/saved.jpg"));

        page.findViewById(R.id.yz).performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity2.class.getName(), editor.getComponent().getClassName());
        assertEquals(10010, editor.getIntExtra("", 0));
        assertTrue(page.isFinishing());
    }

    /** A second start opens its own picture, not the first start's (one PendingIntent per page). */
    @Test
    public void aSecondStartOpensItsOwnPicture() {
        Application app = RuntimeEnvironment.getApplication();
        ImagePreviewActivity.start(app, "/sdcard/DCIM/first.jpg");
        shadowOf(app).getNextStartedActivity();
        ImagePreviewActivity.start(app, "/sdcard/DCIM/second.jpg");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("/sdcard/DCIM/second.jpg", started.getStringExtra(ImagePreviewActivity.EXTRA_IMAGE_PATH));
    }

    /** Share asks the system chooser for a result with the picture; close leaves. */
    @Test
    public void shareOpensTheChooserAndCloseLeaves() throws Exception {
        AppFileProviderTest.forgetProviderRoots();
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(100, 50, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_IMAGE_PATH, picture.getPath());
        ImagePreviewActivity page = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // the picture is shown at 40% of its own size
        assertEquals(40, page.imageView.getLayoutParams().width);
        assertEquals(20, page.imageView.getLayoutParams().height);
        page.findViewById(R.id.a2u).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(1001, chooser.requestCode);
        // the picture goes to the chosen app (under the share's hidden extra key)
        Intent shared = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(shared.getParcelableExtra(StringDecoder.decode(""))).endsWith("saved.jpg"));

        // the close draws a cross, white on the page's dark cover
        ImageView close = page.findViewById(R.id.yf);
        assertTrue(close.getDrawable() instanceof VectorDrawable);
        assertEquals(Color.WHITE, close.getImageTintList().getDefaultColor());
        close.performClick();
        assertTrue(page.isFinishing());
    }
}
