package app.mywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.AboutActivity;
import app.camera.MainActivity2;
import app.camera.WebActivity2;
import app.privacy.ui.ConfigProvider;
import app.sdk.core.config.ServerSettings;
import app.mywork.binding.FragmentAppMineBinding;
import app.mywork.fragment.MyWorksFragment;

@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    private final List<Activity> registered = new ArrayList<>();

    // The app's start sets the provider that MainActivity2 registers with; the test stands in for it.
    private void setProvider() {
        ConfigProvider.REGISTRAR.setProvider(new ConfigProvider() {
            public String getTitle(Context c) { return "t"; }
            public String getMessage(Context c) { return "m"; }
            public void onEnter(Activity a) { registered.add(a); }
            public String getLabel(Context c) { return "l"; }
            public String getHint(Context c) { return "h"; }
            public String getFooter(Context c) { return "f"; }
            public String getActionText(Context c) { return "a"; }
            public String getCancelText(Context c) { return "c"; }
            public List<String> getItems(Context c) { return new ArrayList<>(); }
        });
    }

    @Test
    public void mineTabOpensAbout() {
        setProvider();
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().visible().get();
        activity.findViewById(noncommercial.camera.R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.tabIndex);
        assertEquals(List.of(activity), registered);

        MyWorksFragment mine = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyWorksFragment) {
                mine = (MyWorksFragment) f;
            }
        }
        assertNotNull(mine);
        // the mine tab's page is the one the pager shows now
        assertTrue(mine.isResumed());
        FragmentAppMineBinding binding = mine.binding;
        binding.preferenceAbout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The mine tab's privacy policy and terms open the pages the app ships, as the agreement's links do;
     * its third-party list and feedback open the app server's pages.
     */
    @Test
    public void mineTabOpensTheShippedPrivacyPolicyAndTerms() throws Exception {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().visible().get();
        activity.findViewById(noncommercial.camera.R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyWorksFragment mine = (MyWorksFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyWorksFragment).findFirst().get();
        mine.binding.preferencePrivacy.performClick();
        assertShippedPage(activity, "privacy_policy.html");
        mine.binding.preferenceTermsOfService.performClick();
        assertShippedPage(activity, "user_agreement.html");
        mine.binding.preferenceThirdPartyInformation.performClick();
        assertEquals(ServerSettings.url("/pages/third-party.html"), shadowOf(activity).getNextStartedActivity().getStringExtra(WebActivity2.KEY_URL));
        mine.binding.preferenceFeedback.performClick();
        assertEquals(ServerSettings.url("/pages/feedback.html"), shadowOf(activity).getNextStartedActivity().getStringExtra(WebActivity2.KEY_URL));
    }

    private static void assertShippedPage(Activity activity, String page) throws Exception {
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra(WebActivity2.KEY_URL);
        assertEquals("file:///android_asset/protocol/" + page, url);
        activity.getAssets().open("protocol/" + page).close();
    }
}
