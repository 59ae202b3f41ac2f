package app.home.core.common.template.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import java.util.Arrays;

import org.json.JSONArray;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.mediation.GroMoreTestConfig;
import app.analytics.events2.SyncManager;
import app.base.common.grid.model.TemplateSubjectItem;
import app.base.common.grid.template.ui.repository.Api;
import app.base.core.core.core.TabSwitchInterstitialGate;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.camera.CustomTabLayout;
import app.launch.core.PrivacyStartupGate;
import app.net.client.PageResult;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;
import standin.PlaceholderAdView;

@RunWith(RobolectricTestRunner.class)
public class TemplateTabsFragmentTest {
    @Rule
    public final LocalAppServer appServer = new LocalAppServer();

    /** The VIP state, the ad kit, the tab-switch gate and the fetched categories are static: later tests start without them. */
    @After
    public void tearDown() {
        SyncManager.instance.clearState();
        GroMoreTestConfig.reset();
        TabSwitchInterstitialGate.tabSwitched = false;
        Api.INSTANCE.cached = null;
    }

    private static TemplateTabsFragment show(AppCompatActivity activity) {
        PageResult<TemplateSubjectItem> categories = new PageResult<>();
        categories.setItems(Arrays.asList(new TemplateSubjectItem(1, "Portrait", 0), new TemplateSubjectItem(2, "Scenery", 0)));
        Api.INSTANCE.cached = categories;

        TemplateTabsFragment fragment = new TemplateTabsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showsTheTemplateCategoriesAsTabs() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        TemplateTabsFragment fragment = show(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        CustomTabLayout tabs = fragment.getView().findViewById(R.id.template_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Portrait", tabs.getTabAt(0).getText().toString());
        assertEquals("Scenery", tabs.getTabAt(1).getText().toString());
        ViewPager pager = fragment.getView().findViewById(R.id.template_vp);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** With no categories fetched yet, the tabs are the template subjects that the app's server lists. */
    @Test
    public void fetchesTheCategoriesFromTheAppsServer() throws Exception {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        appServer.server.putTemplates("/subjects", new JSONArray("[{\"id\": 3, \"name\": \"Retro\", \"maxId\": 0}]"));
        Api.INSTANCE.cached = null;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemplateTabsFragment fragment = new TemplateTabsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        CustomTabLayout tabs = fragment.getView().findViewById(R.id.template_tab_layout);
        Waits.untilIdle("the categories' tabs", () -> tabs.getTabCount() == 1);
        assertEquals("Retro", tabs.getTabAt(0).getText().toString());
    }

    private static PlaceholderAdView shownAd(AppCompatActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof PlaceholderAdView ? (PlaceholderAdView) last : null;
    }

    /** Switching tabs shows the tab's list and brings the change-tab interstitial over the page; a VIP user switching gets none. */
    @Test
    public void switchingTabsShowsTheInterstitialButNotToAVipUser() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        GroMoreTestConfig.start();
        GroMoreTestConfig.saveAdConfig("adPosId.am.insert.change.tab=am-tab\n"
                + "adPosId.elnoTo.insert.change.tab=gro-tab\n");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View page = show(activity).getView();
        CustomTabLayout tabs = page.findViewById(R.id.template_tab_layout);

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) page.findViewById(R.id.template_vp)).getCurrentItem());
        assertNotNull(shownAd(activity));
        shownAd(activity).skipView.performClick();

        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownAd(activity));
    }
}
