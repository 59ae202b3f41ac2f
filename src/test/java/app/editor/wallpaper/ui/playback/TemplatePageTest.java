package app.editor.wallpaper.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;

import com.bramerel.edit.free.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;
import app.remote.prefs.PrefsClient;

/**
 * The template wallpaper page, as the wallpaper screen makes it (FragmentFactory.createBaseFragment): it
 * asks for its channels; with no server address configured the request can't be made and the page shows
 * its failed state. As the screen's only page it shows a back button that closes it. (Its resume can't be
 * run here: onVisible stores a flag under the hidden key "" and the channel cache then reads a long under
 * the same key, a ClassCastException; so the page is held started and its load run as resume runs it.)
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePageTest {

    @Test
    public void withNoServerTheChannelsFailAndBackClosesTheScreen() {
        PrefsClient.manager = null; // an earlier test's Application may hold the singleton
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseWallpaperPageFragment page = FragmentFactory.instance.createBaseFragment();
        page.setIndicatorShown(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        TemplateFragment template = (TemplateFragment) page;
        template.loadChannels();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, template.findView(R.id.fail_tv).getVisibility());
        // readable on this screen's light window and on the home's black (b0), the page's other host
        int failText = ((TextView) template.findView(R.id.fail_tv)).getCurrentTextColor();
        int black = ((ColorDrawable) host.getLayoutInflater().inflate(com.lanbezo.camerahorcts.R.layout.b0, null).getBackground()).getColor();
        int light = ((ColorDrawable) host.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(failText, black) >= 2 && ColorUtils.calculateContrast(failText, light) >= 2);
        assertEquals(View.GONE, template.findView(R.id.vp_template).getVisibility());

        View back = template.findView(R.id.ivBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(host.isFinishing());
    }
}
