package app.camera.base.common.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.norvavio.activity.WebActivity;
import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An action behind the privacy terms (PrivacyConsentHelper.showIfNeeded): the first time it runs at once, later
 * the terms' confirm dialog asks first, and only a confirm with the box ticked runs it. The privacy text's
 * titles open the web page (app.camera.core.ui.startup.PrivacyTermsHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConfirmTest {
    private int runs;

    @Test
    public void theFirstTimeRunsAtOnceThenTheTermsAskFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivacyConsentHelper.INSTANCE.showIfNeeded(activity, () -> runs++);
        assertEquals(1, runs);

        PrivacyConsentHelper.INSTANCE.showIfNeeded(activity, () -> runs++);
        assertEquals(1, runs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyConsentDialog);
        CheckBox box = dialog.findViewById(R.id.a_g);
        box.setChecked(false);
        dialog.findViewById(R.id.fm).performClick();
        assertEquals(1, runs);
        assertTrue(dialog.isShowing());

        box.setChecked(true);
        dialog.findViewById(R.id.fm).performClick();
        assertEquals(2, runs);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePrivacyTextsTitlesOpenTheWebPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView text = new TextView(activity);
        app.camera.core.ui.startup.PrivacyTermsHelper.setupPrivacyText(activity, text);
        Spanned spanned = (Spanned) text.getText();
        assertEquals(2, spanned.getSpans(0, spanned.length(), ClickableSpan.class).length);
        int at = spanned.toString().indexOf(activity.getString(R.string.ade));
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
    }
}
