package app.home.core.common.template.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.common.grid.model.Item;
import app.base.common.grid.template.ui.repository.Api;
import app.camera.CustomTabLayout;
import app.launch.core.AppLauncher;
import app.net.client.PageResult;

@RunWith(RobolectricTestRunner.class)
public class TemplateTabsFragmentTest {

    @Test
    public void showsTheTemplateCategoriesAsTabs() {
        PageResult<Item> categories = new PageResult<>();
        categories.setItems(Arrays.asList(new Item(1, "Portrait", 0), new Item(2, "Scenery", 0)));
        Api.INSTANCE.cached = categories;

        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemplateTabsFragment fragment = new TemplateTabsFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        CustomTabLayout tabs = fragment.getView().findViewById(R.id.template_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Portrait", tabs.getTabAt(0).getText().toString());
        assertEquals("Scenery", tabs.getTabAt(1).getText().toString());
        ViewPager pager = fragment.getView().findViewById(R.id.template_vp);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
