package cn.sybetro.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.filter.camera.account.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.login.impl.handler.LoginHandler;
import app.account.login.impl.handler.types.LoginRequest;
import app.data.cache.AccountEntity;
import app.launch.core.PrivacyStartupGate;
import shared.strings.core.codec.StringDecoder2;

/** SMS-code login: the code page signs in with the phone page's handler (code login, type 7) on the account SDK's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GetCodeTest {
    private GetCodeActivity page;

    @After
    public void tearDown() {
        if (page != null) {
            page.countDownTimer.cancel();
        }
        PhoneLoginActivity.loginManager = null;
        LoginRequest.signedInAccount = null;
    }

    private GetCodeActivity open() throws Exception {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        PhoneLoginActivity.loginManager = LoginHandler.Companion.create(RuntimeEnvironment.getApplication(), 7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCodeActivity.class);
        intent.putExtra(StringDecoder2.decode("Dx9U"), "13800000000");
        page = Robolectric.buildActivity(GetCodeActivity.class, intent).setup().get();
        return page;
    }

    @Test
    public void aShortCodeIsRefusedAndAFullOneTheServerRefusesSaysSo() throws Exception {
        GetCodeActivity page = open();
        assertEquals("Code sent to 13800000000", page.phoneLabel.getText().toString());
        // the resend button counts down the minute the code waits
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        assertEquals(page.getString(R.string.get_again) + 49 + StringDecoder2.decode("Eg=="), page.countBtn.getText().toString());
        page.inputCode.setText("12345");
        page.countBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.error_code), ShadowToast.getTextOfLatestToast());
        page.inputCode.setText("123456");
        assertEquals(page.getString(R.string.login), page.countBtn.getText().toString());
        page.countBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.code_error), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theResendButtonAsksForACodeAgainOnceTheMinuteIsOver() throws Exception {
        GetCodeActivity page = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61000));
        assertEquals(page.getString(R.string.get_code), page.countBtn.getText().toString());
    }

    @Test
    public void anAcceptedCodeClosesThePage() throws Exception {
        GetCodeActivity page = open();
        LoginRequest.signedInAccount = new AccountEntity();
        page.inputCode.setText("123456");
        page.countBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.verify_success), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backLeavesForThePhonePage() throws Exception {
        GetCodeActivity page = open();
        page.backIv.performClick();
        assertTrue(page.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(),
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
