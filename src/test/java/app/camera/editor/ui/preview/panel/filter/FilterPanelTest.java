package app.camera.editor.ui.preview.panel.filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.ExceptionLayout;
import app.camera.editor.ui.edit.callback.Analytics2;
import app.filter.base.core.util.download.StatusBarHelper;
import com.lanbezo.camerahorcts.Waits;

/**
 * The photo editor's filter panel (its host, the editor's tool panel, is not in the build, so the test makes
 * the panel's view as a host does): it tells its page it is shown and loads the filter groups; the strength
 * bar's moves reach the page; "done" tells the page and hides the bar.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterPanelTest {

    @Test
    public void thePanelLoadsItsFiltersAndItsBarAndDoneReachThePage() {
        List<String> told = new ArrayList<>();
        FilterPanel panel = new FilterPanel();
        panel.setOperation(new Analytics2() {
            public void onShow() { told.add("shown"); }
            public void onFilterSelected(StatusBarHelper filter) { told.add("filter"); }
            public void setIntensity(int intensity) { told.add("intensity " + intensity); }
            public void onTrackingStart() { }
            public void onTrackingStop() { }
            public void close() { told.add("close"); }
            public void dismiss() { told.add("done"); }
        });
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        View view = panel.onCreateView(LayoutInflater.from(page));
        assertEquals(List.of("shown"), told);
        Waits.untilIdle("the filter groups", () -> panel.exceptionLayout.getLayoutState() == ExceptionLayout.State.CONTENT);
        assertEquals(1, panel.filterLayout.filterItems.size());

        ((SeekBar) view.findViewById(R.id.aq7)).setProgress(40);
        view.findViewById(R.id.ao2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "intensity 40", "done"), told);
        assertEquals(View.GONE, view.findViewById(R.id.ap1).getVisibility());
    }
}
