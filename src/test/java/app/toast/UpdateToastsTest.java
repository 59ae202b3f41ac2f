package app.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.nox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import core.promo.helpers.PromoInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateToastsTest {

    public PromoInfo promo(String appName) {
        PromoInfo info = new PromoInfo();
        info.packageName = "com.example.notinstalled";
        info.appName = appName;
        return info;
    }

    @Test
    public void theInstallToastNamesTheOfferedAppAndCancelsTheOneBefore() {
        Application app = RuntimeEnvironment.getApplication();
        UpdateToasts.showInstallToast(app, promo("Photo Lab"));
        Toast first = ShadowToast.getLatestToast();
        assertEquals(app.getString(R.string.app_update_normal_install_title, "Photo Lab"),
                ((TextView) first.getView().findViewById(R.id.az_toast_title)).getText().toString());
        UpdateToasts.showInstallToast(app, promo(""));
        Toast second = ShadowToast.getLatestToast();

        assertTrue(ShadowToast.shownToastCount() >= 2);
        assertTrue(org.robolectric.Shadows.shadowOf(first).isCancelled());
        TextView title = second.getView().findViewById(R.id.az_toast_title);
        // No name from the server and no such app installed: the package name stands in.
        assertEquals(app.getString(R.string.app_update_normal_install_title, "com.example.notinstalled"), title.getText().toString());
        assertEquals(Toast.LENGTH_LONG, second.getDuration());
    }

    @Test
    public void noUpdateShowsAPlainToast() {
        Application app = RuntimeEnvironment.getApplication();
        UpdateToasts.showNoUpdateToast(app, promo("Photo Lab"));
        assertEquals(app.getString(R.string.app_update_manual_check_no_update_toast), ShadowToast.getTextOfLatestToast());
    }
}
