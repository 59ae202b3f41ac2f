package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.camera.CameraActivity3;
import app.camera.common.base.videopreview.dialog.VideoPreviewIntroDialog;
import app.camera.core.editor.page.AiEffectSession;
import app.camera.core.editor.page.home.AiEffectImageFragment;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.TurnedPhoto;

/** The AI effect page's intro (VideoPreviewIntroDialog): shown on the first start only; "got it" closes it. */
@RunWith(RobolectricTestRunner.class)
public class EffectIntroTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private boolean introShown;

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        introShown = AiEffectSession.instance.introShown;
        AiEffectSession.instance.introShown = false;
    }

    @After
    public void tearDown() {
        AiEffectSession.instance.introShown = introShown;
        AiEffectSession.instance.setSource("");
    }

    private VideoPreviewIntroDialog intro() {
        // started as GiftActivity starts it
        CameraActivity3 page = Robolectric.buildActivity(CameraActivity3.class, new Intent(app, CameraActivity3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoPreviewIntroDialog) {
                return (VideoPreviewIntroDialog) f;
            }
        }
        return null;
    }

    @Test
    public void theFirstStartShowsTheIntroAndGotItClosesIt() {
        VideoPreviewIntroDialog intro = intro();
        assertNotNull(intro);
        // the intro's window is clear and undimmed over the page's black: its button reads on a ground of its own
        TextView know = intro.getView().findViewById(com.filter.camera.lite.R.id.tv_know);
        assertTrue(ColorUtils.calculateContrast(know.getCurrentTextColor(), ((ColorDrawable) know.getBackground()).getColor()) >= 2);
        know.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(intro.isAdded());

        assertNull(intro());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEffectPageShowsATurnedPhotoUpright() throws Exception {
        AiEffectSession.instance.setSource(TurnedPhoto.write("effect.jpg"));
        AiEffectImageFragment content = new AiEffectImageFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, content).commitNow();
        Bitmap shown = ((BitmapDrawable) content.imageView.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());
    }
}
