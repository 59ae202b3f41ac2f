package app.base.common.grid.subject.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;
import com.lanbezo.camerahorcts.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.base.common.grid.model.Item;
import app.base.common.grid.template.ui.repository.Api;
import app.launch.core.AppLauncher;
import app.net.client.PageResult;

/**
 * The subject tabs page (nothing in the tree opens it, so the test hosts it): with no template server it
 * shows the subjects last fetched, and its menu's grid (GridPopupWindow) jumps to the subject picked and slides away.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectTabsPageTest {

    @After
    public void forgetSubjects() {
        Api.INSTANCE.cached = null;
    }

    @Test
    public void showsTheLastSubjectsAndTheMenuJumpsToThePickedOne() {
        PageResult<Item> subjects = new PageResult<>();
        subjects.setItems(Arrays.asList(new Item(1, "Portrait", 11), new Item(2, "Scenery", 12), new Item(3, "Pets", 13)));
        Api.INSTANCE.baseUrl = null;
        Api.INSTANCE.cached = subjects;

        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseActivity page = BaseActivity.Companion.create();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager pager = page.getView().findViewById(R.id.vp_template);
        Waits.untilIdle("the subjects' pages", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, page.getTabViewModel().getItemCount());

        page.getView().findViewById(R.id.iv_subject_tab_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        RecyclerView grid = menu.getContentView().findViewById(com.lanbezo.camerahorcts.R.id.amw);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, 1000);
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(2).performClick();

        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, page.getTabViewModel().getSelectedIndex());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(menu.isShowing());
    }
}
