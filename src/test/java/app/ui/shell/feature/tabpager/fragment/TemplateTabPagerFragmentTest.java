package app.ui.shell.feature.tabpager.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.CustomTabLayout;
import app.filter.base.core.util.BaseLazyLoadFragment;
import app.launch.core.PrivacyStartupGate;

/** The one-tab pager: on its first resume it puts its one tab up and the page its host's factory makes into its pager. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTabPagerFragmentTest {

    @After
    public void resetFactory() {
        BaseLazyLoadFragment.fragmentFactory = null;
    }

    @Test
    public void theFirstResumeShowsTheFactorysPageUnderOneTab() {
        Fragment page = new Fragment();
        BaseLazyLoadFragment.fragmentFactory = () -> page;
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemplateTabPagerFragment pager = new TemplateTabPagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        CustomTabLayout tabs = pager.getView().findViewById(R.id.template_tab_layout);
        assertEquals(1, tabs.getTabCount());
        ViewPager viewPager = pager.getView().findViewById(R.id.template_vp);
        assertEquals(1, viewPager.getAdapter().getCount());
        assertSame(page, ((TemplateTabPagerFragment.TabPagerAdapter) viewPager.getAdapter()).getItem(0));
    }
}
