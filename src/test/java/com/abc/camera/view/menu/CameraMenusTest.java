package com.abc.camera.view.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera.SettingsActivity2;
import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.util.ClickThrottle;
import camera.ui.MenuListAdapter;
import camera.ui.MenuPresenter;

/**
 * The camera's other menus: the main page's top menu (settings, the current menu) and the option
 * list of a menu model (MenuListAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraMenusTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        ClickThrottle.lastClickTime = 0L;
    }

    @Test
    public void theMainPageMenuOpensSettingsAndMovesTheCurrentMenu() {
        CameraTopMainPageMenuLayout menu = new CameraTopMainPageMenuLayout(activity, null);
        menu.findViewById(R.id.apl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity2.class.getName(), next.getComponent().getClassName());

        MenuPresenter presenter = new MenuPresenter(menu);
        menu.setPresenter(presenter);
        MenuModel current = presenter.getCurrentItem();
        int before = current.getSelected();
        ClickThrottle.lastClickTime = 0L;
        menu.findViewById(R.id.asj).performClick();
        assertEquals((before + 1) % current.getOptions().size(), current.getSelected());
    }

    @Test
    public void theOptionListMarksTheChosenOptionAndPicksATappedOne() {
        MenuModel model = new MenuPresenter(new CameraTopMainPageMenuLayout(activity, null)).getCurrentItem();
        MenuListAdapter adapter = new MenuListAdapter(activity);
        adapter.setData(model);
        assertEquals(model.getOptions().size(), adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        int other = (model.getSelected() + 1) % model.getOptions().size();
        adapter.onBindViewHolder(row, other);
        row.itemView.findViewById(R.id.a8j).performClick();
        assertEquals(other, model.getSelected());
    }
}
