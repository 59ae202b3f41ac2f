package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.exitdialog.ActivityStarter;
import app.account.login.impl.StoredAccountReader;
import app.account.login.impl.handler.types.EmailLoginPage;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /**
     * Its starter opens the page. The title's gradient colours are hidden strings, so
     * Color.parseColor("") fails as the last step of the page's set-up, after its views are bound.
     */
    private static PhoneLoginActivity2 open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStarter.start(from, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PhoneLoginActivity2.class.getName(), started.getComponent().getClassName());
        ActivityController<PhoneLoginActivity2> controller = Robolectric.buildActivity(PhoneLoginActivity2.class, started);
        assertThrows(RuntimeException.class, controller::create);
        return controller.get();
    }

    /** A code sign-in goes to the phone page of the sign-in chain, whose stand-in refuses it: the wait ends, nothing is stored. */
    @Test
    public void signInIsRefused() {
        PhoneLoginActivity2 page = open();
        page.doLogin("13800000000");
        assertTrue(page.phoneLoginHelper instanceof EmailLoginPage);
        assertFalse(page.isLoading);
        assertNull(page.loadingDialog);
        assertFalse(page.loginButton.isSelected());
        assertNull(StoredAccountReader.getAccount(page));
    }

    /** The code button waits for eleven digits; asking for a code needs the agreement ticked, and the number's hidden first digit refuses it. */
    @Test
    public void codeIsAskedOnlyForElevenDigitsOnceAgreed() {
        PhoneLoginActivity2 page = open();
        page.phoneInput.setText("1380000000");
        assertFalse(page.codeButton.isEnabled());
        page.phoneInput.setText("13800000000");
        assertTrue(page.codeButton.isEnabled());

        page.codeButton.performClick();
        assertTrue(page.codeButton.isEnabled());

        ImageView agree = page.findViewById(com.filter.camera.lite.R.id.iv_agree);
        agree.performClick();
        assertTrue(page.isAgreed);
        page.codeButton.performClick();
        assertTrue(page.codeButton.isEnabled());
        assertNull(page.phoneLoginHelper);
        // a digit taken away leaves ten: the button waits again
        page.phoneInput.setText("1380000000");
        assertFalse(page.codeButton.isEnabled());
    }

    /** The phone and code boxes say what goes in them, and the agreement tick what it agrees to. */
    @Test
    public void theSignInFieldsSayWhatTheyAre() {
        PhoneLoginActivity2 page = open();
        assertTrue(page.phoneInput.getHint().length() > 0);
        assertTrue(page.codeInput.getHint().length() > 0);
        TextView agreement = page.findViewById(com.filter.camera.lite.R.id.tv_agree_content);
        assertTrue(agreement.getText().length() > 0);
    }
}
