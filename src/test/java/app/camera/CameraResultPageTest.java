package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.launch.core.PrivacyStartupGate;
import app.platform.content.sink.feature.CameraResultValue;
import com.lanbezo.camerahorcts.Waits;

/**
 * The AI result page (CameraResultActivity), started by its own start(): its extras share one hidden
 * key, so it opens without a picture or source and shows its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraResultPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(app);
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    private CameraResultActivity open() {
        CameraResultActivity.Companion.start(app, "/sdcard/a.jpg", true, "face", 1);
        Intent started = shadowOf(app).getNextStartedActivity();
        CameraResultActivity page = Robolectric.buildActivity(CameraResultActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static List<String> startedPages(CameraResultActivity page) {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(page).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent() != null ? i.getComponent().getClassName() : String.valueOf(i.getAction()));
        }
        return names;
    }

    /** The page opens on its empty state, its close showing; "change image" leads to the video guide and closes the page. */
    @Test
    public void emptyPageLeadsToTheGuide() {
        CameraResultActivity page = open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.a_q).getVisibility());
        assertNotNull(((ImageView) page.findViewById(R.id.xt)).getDrawable());
        page.findViewById(R.id.b67).performClick();
        assertTrue(startedPages(page).contains(VideoGuideActivity2.class.getName()));
        assertTrue(page.isFinishing());
    }

    /** No result offers another picture; "later" goes home. */
    @Test
    public void missingResultOffersAnotherPicture() {
        CameraResultActivity page = open();
        ((MutableLiveData<CameraResultValue>) page.getViewModel().getData()).setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.changeImageDialog);
        page.changeImageDialog.getLaterCallback().invoke();
        assertTrue(startedPages(page).contains(MainActivity.class.getName()));
        assertTrue(page.isFinishing());
    }

    /** A result goes home at once, the free-receive VIP offer opening over it. */
    @Test
    public void resultGoesHome() {
        CameraResultActivity page = open();
        ((MutableLiveData<CameraResultValue>) page.getViewModel().getData()).setValue(new CameraResultValue("ok"));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = startedPages(page);
        assertTrue(started.contains(MainActivity.class.getName()));
        assertTrue(started.contains(com.brilaria.norvavio.activity.VipBuyActivity.class.getName()));
        assertTrue(page.isFinishing());
    }
}
