package app.purchase.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bramerel.edit.free.template.TemplateHistoryActivity;

import app.download.chapter.SyncHistoryJob;
import app.download.chapter.TemplateHistoryViewModel;
import app.launch.core.PrivacyStartupGate;
import app.net.client.PageResult;
import app.shell.activity.LoadState;
import app.studio.core.feature.adapter.PurchaseRecordAdapter;

/**
 * The home's tab pages (MainTabFragment's pager makes them with new): the wallpaper tabs and the history of
 * made templates. The home itself can't be walked here: its fragment looks a TelephonyManager method
 * up by a hidden name (getMethod("")) and throws when its view is made.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabPagesTest {
    private AppCompatActivity host;

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void withTheCloudSwitchOffTheWallpaperTabsPageHasNoTabs() {
        TabFragment tabs = new TabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, tabs.adapter.getCount());
        assertEquals(View.GONE, tabs.findView(com.filter.camera.lite.R.id.tab_layout).getVisibility());
    }

    @Test
    public void theWallpaperTabsPageSetsUpItsPagerAgainOnANewView() {
        TabFragment tabs = new TabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // the page kept, its view made again (as back from the back stack)
        host.getSupportFragmentManager().beginTransaction().detach(tabs).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tabs).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((ViewPager) tabs.findView(com.filter.camera.lite.R.id.vp_container)).getAdapter());
    }

    @Test
    public void theWallpaperTabsTitleStandsOutOnTheHomesBlack() {
        // the home (MainActivity's b0, black) holds MainTabFragment's pager, this page and its tab bar with no colour of their own
        int black = ((ColorDrawable) host.getLayoutInflater().inflate(com.lanbezo.camerahorcts.R.layout.b0, null)
                .getBackground()).getColor();
        TabFragment tabs = new TabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        // a tab's title, as setupTabs makes it for each title the switches give
        TextView title = (TextView) LayoutInflater.from(tabs.getActivity()).inflate(com.lanbezo.camerahorcts.R.layout.oo,
                (ViewGroup) tabs.findView(com.filter.camera.lite.R.id.tab_layout), false);
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), black) >= 2);
    }

    @Test
    public void theHistoryPageCannotOpenItsColourIsAHiddenString() {
        TemplateHistoryActivity.Companion.startActivity(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        // initViews parses its background colour from StringDecoder2.decode(""): Color.parseColor("").
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(TemplateHistoryActivity.class, started).setup());
    }

    @Test
    public void theHistoryTabsLastPageEndsItsListWithNoMore() {
        // the page as its onCreate and initViews join it (its view can't be made here, see above)
        PurchaseRecordsFragment page = new PurchaseRecordsFragment();
        TemplateHistoryViewModel viewModel = new TemplateHistoryViewModel();
        page.observeViewModel(viewModel);
        page.adapter = new PurchaseRecordAdapter(viewModel, host.getSupportFragmentManager(), null);

        // the sync resumes with the server's page, one without more after it
        SyncHistoryJob sync = new SyncHistoryJob(false, viewModel, null);
        sync.label = 1;
        sync.invokeSuspend(new PageResult<>());

        assertEquals(LoadState.NO_MORE, page.adapter.getLoadState());
    }

    @Test
    public void theHistoryPagesEditAndVipOrdersButtonsLookApart() {
        // the page's view as its onCreateView makes it (its onViewCreated can't run here, see above)
        View view = new PurchaseRecordsFragment().onCreateView(LayoutInflater.from(host), null, null);
        ImageView edit = view.findViewById(com.filter.camera.lite.R.id.a2s);
        ImageView orders = view.findViewById(com.filter.camera.lite.R.id.iv_purchase_records);
        assertNotEquals(((GradientDrawable) orders.getDrawable()).getColor().getDefaultColor(),
                ((GradientDrawable) edit.getDrawable()).getColor().getDefaultColor());
    }
}
