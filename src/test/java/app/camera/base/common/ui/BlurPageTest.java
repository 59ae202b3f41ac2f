package app.camera.base.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.age.list.BlurEngine;
import app.age.list.BlurFragment;
import app.age.list.MagicConfig;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.TurnedPhoto;
import com.lanbezo.camerahorcts.Waits;

/** The container's blur page (BlurPageBuilder's build of the BlurFragment page): blur, show, tell the result, or go back. */
@RunWith(RobolectricTestRunner.class)
public class BlurPageTest {
    private final BlurEngine defaultEngine = MagicConfig.INSTANCE.blurEngine;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreEngine() {
        MagicConfig.INSTANCE.blurEngine = defaultEngine;
    }

    /**
     * Shows the page, which blurs in the background and ends on the main looper, where it either tells the
     * change listener or sends the container back: runs the main looper till one of them.
     */
    private FragmentActivity show(BlurFragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Waits.untilIdle("the blur page's result or its sending the container back",
                () -> !results.isEmpty() || activity.isFinishing());
        return activity;
    }

    private ChangeListener recorder() {
        return new ChangeListener() {
            @Override
            public void onChanged(boolean value) {
                results.add(value);
            }
        };
    }

    @Test
    public void blurredPictureShowsAndTheResultAndDismissAreTold() throws Exception {
        final Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        final Bitmap blurred = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        MagicConfig.INSTANCE.blurEngine = new BlurEngine() {
            @Override
            public Bitmap decodeBitmap(Context ctx, String path) {
                return picture;
            }

            @Override
            public Bitmap blurBitmap(Context ctx, Bitmap src, int radius) {
                return src == picture && radius == 25 ? blurred : null;
            }
        };
        final boolean[] dismissed = {false};
        BlurFragment page = new BlurPageBuilder().setPath("effect").setChangeListener(recorder())
                .setListener(new DismissListener() {
                    @Override
                    public void onDismiss() {
                        dismissed[0] = true;
                    }
                }).build();
        FragmentActivity activity = show(page);

        assertEquals(1, results.size());
        assertTrue(results.get(0));
        assertFalse(activity.isFinishing());
        assertSame(blurred, ((BitmapDrawable) ((BlurPageFragment) page).imageView.getDrawable()).getBitmap());
        assertFalse(page.handleResult(true));

        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertTrue(dismissed[0]);
        assertTrue(picture.isRecycled());
        assertTrue(blurred.isRecycled());
    }

    @Test
    public void noPictureSendsTheContainerBack() throws Exception {
        FragmentActivity activity = show(new BlurPageBuilder().setChangeListener(recorder()).build());

        assertTrue(activity.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTurnedLocalPhotoIsBlurredUpright() throws Exception {
        Bitmap photo = MagicConfig.INSTANCE.blurEngine.decodeBitmap(RuntimeEnvironment.getApplication(), TurnedPhoto.write("blur.jpg"));
        assertEquals(20, photo.getWidth());
        assertEquals(40, photo.getHeight());
    }
}
