package app.base.common.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.common.DefaultSource.NamedItem;
import app.launch.core.AppLauncher;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class GridPopupWindowTest {

    static NamedItem item(String name) {
        return () -> name;
    }

    @Test
    public void pickingACellReportsItsIndexAndClosesThePanel() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        AppLauncher.Companion.agree(first);
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().resume().visible().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);

        List<Integer> picked = new ArrayList<>();
        GridPopupWindow popup = new GridPopupWindow(activity, i -> {
            picked.add(i);
            return Unit.INSTANCE;
        });
        popup.setItems(Arrays.asList(item("a"), item("b"), item("c")));
        popup.show(anchor);
        assertTrue(popup.isShowing());

        RecyclerView grid = popup.getContentView().findViewById(com.lanbezo.camerahorcts.R.id.amw);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, 1000);
        assertEquals(3, grid.getChildCount());

        grid.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), picked);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(popup.isShowing());
    }
}
