package app.camera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.text.Html;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.launch.core.PrivacyStartupGate;

/**
 * The text pages the route table opens: with no page number the help, with page 2 (under the page's
 * hidden extra key, as a link's query hands it on) the user agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPageTest {

    @Test
    public void helpByDefaultAndTheAgreementForPageTwo() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(app.getString(R.string.ajz), help.titleBar.titleView.getText().toString());
        assertEquals(Html.fromHtml(app.getString(R.string.ajy)).toString(), help.contentText.getText().toString());

        Intent second = new Intent(app, HelpActivity.class).putExtra(StringDecoder.decode(""), "2");
        HelpActivity agreement = Robolectric.buildActivity(HelpActivity.class, second).setup().get();
        assertEquals(app.getString(R.string.p2), agreement.titleBar.titleView.getText().toString());
        assertEquals(Html.fromHtml(app.getString(R.string.p3)).toString(), agreement.contentText.getText().toString());
    }
}
