package app.base.common.grid.subject.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.base.common.grid.model.TemplateSubjectItem;
import app.base.common.grid.template.ui.repository.Api;
import app.home.core.common.template.tabs.TemplateListFragment;
import app.launch.core.PrivacyStartupGate;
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

    /** Shows the subject tabs page, with three subjects last fetched, in the host; returns its pager once it has pages. */
    private static ViewPager showPage(AppCompatActivity activity) {
        PageResult<TemplateSubjectItem> subjects = new PageResult<>();
        subjects.setItems(Arrays.asList(new TemplateSubjectItem(1, "Portrait", 11), new TemplateSubjectItem(2, "Scenery", 12), new TemplateSubjectItem(3, "Pets", 13)));
        Api.INSTANCE.baseUrl = null;
        Api.INSTANCE.cached = subjects;
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, BaseActivity.Companion.create()).commitNow();
        return pagerOf(activity);
    }

    private static ViewPager pagerOf(AppCompatActivity activity) {
        ViewPager pager = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView().findViewById(R.id.vp_template);
        Waits.untilIdle("the subjects' pages", () -> pager.getAdapter() != null);
        return pager;
    }

    @Test
    public void showsTheLastSubjectsAndTheMenuJumpsToThePickedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = showPage(activity);
        BaseActivity page = (BaseActivity) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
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

    /** The page's view is made again (the page detached, then attached): the subjects load into the new view. */
    @Test
    public void theSubjectsLoadAgainWhenThePagesViewIsMadeAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        showPage(activity);
        BaseActivity page = (BaseActivity) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(3, pagerOf(activity).getAdapter().getCount());
    }

    /** The system makes the subject pages again when it recreates the screen: each still shows its subject. */
    @Test
    public void theSubjectPagesComeBackWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        showPage(host.get());
        host.recreate();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pagerOf(host.get()).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals(12, pages.getItem(1).requireArguments().getInt(TemplateListFragment.ARG_ID));
    }
}
