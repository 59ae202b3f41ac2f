package com.abc.camera.view.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.camera.SettingsActivity2;
import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.util.ClickThrottle;
import app.camera.util.PrefsManager;
import app.preview.lib.ui.menu.CropBar;
import com.abc.camera.view.camera.CameraView;
import camera.ui.MenuListAdapter;
import camera.ui.MenuPresenter;

/**
 * The camera's other menus: the main page's top menu (settings, the current menu), the camera
 * page's menu bar (CropBar) and the option list of a menu model (MenuListAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraMenusTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @After
    public void tearDown() {
        ClickThrottle.lastClickTime = 0L;
        PrefsManager.instance = null;
    }

    private CameraView camera() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        return new CameraView(activity, null);
    }

    private static MenuPresenter presenterOnACamera(camera.ui.MenuListener menu, CameraView camera) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MenuPresenter presenter = new MenuPresenter(menu);
        menu.setPresenter(presenter);
        camera.setMenuFunctioinManager(presenter);
        return presenter;
    }

    private static int icon(android.view.View entry) {
        return shadowOf(((ImageView) entry.findViewById(R.id.qc)).getDrawable()).getCreatedFromResId();
    }

    /** The top bar on the presenter the camera view holds: an entry of many options opens its list, whose pick sets the flash; the front camera rests the flash. */
    @Test
    public void theTopBarsFlashListSetsTheFlashUntilTheFrontCameraRestsIt() {
        CameraView camera = camera();
        CameraTopMenuLayout bar = new CameraTopMenuLayout(activity, null);
        MenuPresenter presenter = presenterOnACamera(bar, camera);
        assertEquals(presenter.getItems().size(), bar.itemContainer.getChildCount());
        MenuModel flash = presenter.getFlashPanel();
        android.view.View entry = bar.itemViews.get(presenter.getItems().indexOf(flash));
        entry.findViewById(R.id.qc).performClick();
        assertTrue(bar.expanded);
        assertEquals(flash.getOptions().size(), bar.menuAdapter.getItemCount());
        RecyclerView.ViewHolder row = bar.menuAdapter.onCreateViewHolder(bar.recyclerView, 0);
        bar.menuAdapter.onBindViewHolder(row, 2);
        row.itemView.findViewById(R.id.a8j).performClick();
        assertEquals(2, PrefsManager.getInstance().getFlashMode());
        assertEquals(flash.getOptions().get(2).getIconRes(), icon(entry));

        camera.onFrontCameraSelected();
        bar.menuAdapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.a8j).performClick();
        assertEquals(2, PrefsManager.getInstance().getFlashMode());
    }

    /** The camera page's top bar: its switch button rests the flash icon on the front camera and brings it back with the back one. */
    @Test
    public void theTopBarsFlashIconComesBackWithTheBackCamera() {
        CameraView camera = camera();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        MenuPresenter presenter = presenterOnACamera(new CropBar(activity, null), camera);
        CameraTopMenuLayout2 top = new CameraTopMenuLayout2(activity, null);
        top.bind(presenter, activity);
        camera.cameraState = 3;
        top.finishButton.performClick();
        assertEquals(android.view.View.GONE, top.iconView.getVisibility());
        camera.cameraState = 3;
        ClickThrottle.lastClickTime = 0L;
        top.finishButton.performClick();
        assertEquals(android.view.View.VISIBLE, top.iconView.getVisibility());
    }

    /** On a device with only a front camera the top bar's icon has no flash model behind it: a tap on it is taken without a crash. */
    @Test
    public void theTopBarsIconOnAFrontOnlyCameraTakesATapWithoutAFlashModel() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        MenuPresenter presenter = new MenuPresenter(new CropBar(activity, null));
        CameraTopMenuLayout2 top = new CameraTopMenuLayout2(activity, null);
        top.bind(presenter, activity);
        assertEquals(null, presenter.getSecondary());
        ClickThrottle.lastClickTime = 0L;
        top.iconView.performClick();
        assertEquals(android.view.View.VISIBLE, top.iconView.getVisibility());
    }

    /** The right menu: an entry moves its model on at once; the settings button opens settings and drops the badge for good. */
    @Test
    public void theRightMenuMovesAnEntryAndItsSettingsButtonDropsTheBadge() {
        CameraRightMenuLayout menu = new CameraRightMenuLayout(activity, null);
        MenuPresenter presenter = presenterOnACamera(menu, camera());
        int at = presenter.getItems().indexOf(presenter.panel);
        android.view.View entry = menu.menuViews.get(at);
        boolean mirror = PrefsManager.getInstance().getAutoMirror();
        entry.findViewById(R.id.a7t).performClick();
        assertEquals(!mirror, PrefsManager.getInstance().getAutoMirror());
        menu.refresh();
        assertEquals(mirror ? "Mirror off" : "Mirror on", ((TextView) entry.findViewById(R.id.b1n)).getText().toString());

        menu.findViewById(R.id.aoy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity2.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefsManager.getInstance().shouldShowBadge());
        assertEquals(android.view.View.INVISIBLE, menu.findViewById(R.id.aje).getVisibility());
        assertEquals(android.view.View.INVISIBLE, new CameraRightMenuLayout(activity, null).findViewById(R.id.aje).getVisibility());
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

    /** The camera page's menu bar, as CameraFragment joins it: once a picture is taken (onCapture), a tap on the timer still moves it on. */
    @Test
    public void theCameraPagesMenuBarStillTakesATapAfterAPicture() {
        CropBar bar = new CropBar(activity, null);
        activity.setContentView(bar);
        MenuPresenter presenter = new MenuPresenter(bar);
        bar.setMenu(presenter);
        int before = presenter.indicator.getSelected();
        bar.onCapture();
        android.view.View timer = bar.getChildAt(presenter.getItems().indexOf(presenter.indicator));
        long now = SystemClock.uptimeMillis();
        timer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        timer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((before + 1) % presenter.indicator.getOptions().size(), presenter.indicator.getSelected());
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
        adapter.onBindViewHolder(row, other); // the row drawn again: the tapped option now wears the mark
        assertEquals(R.drawable.fd, shadowOf(row.itemView.findViewById(R.id.b4c).getBackground()).getCreatedFromResId());
    }
}
