package app.camera.core.base.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import app.album.picker.SelectionState;
import app.camera.CameraActivity;
import app.camera.ContainerActivity;
import app.camera.core.base.stats.CameraStatus;
import app.camera.core.ui.gesture.TouchGestureDetector;
import app.camera.util.CameraHelper;
import app.launch.core.PrivacyStartupGate;
import app.preview.lib.ui.menu.CropBar;
import app.preview.ui.CameraFragment;
import com.abc.camera.view.camera.CameraView;
import camera.ui.MenuPresenter;
import com.lanbezo.camerahorcts.Waits;

/**
 * The camera page, as the album picker opens it (CameraActivity.openEditor starts ContainerActivity), and
 * the camera view that its layout holds: the device opens on Robolectric's camera; GL has no surface here,
 * so the test hands the view the texture its renderer would.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPageTest {

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        CameraHelper.cameraId = -1;
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
    }

    /** The picker opens the camera page; its layout makes the camera view, then stops at the focus ring: its colour is a hidden string (""). */
    @Test
    public void thePageStopsAtTheFocusRingsHiddenColour() {
        CameraActivity picker = Robolectric.buildActivity(CameraActivity.class).setup().get();
        picker.openEditor();
        Intent intent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        try {
            Robolectric.buildActivity(ContainerActivity.class, intent).setup();
            fail();
        } catch (InflateException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals("Unknown color", cause.getMessage());
        }
    }

    @Test
    public void theViewOpensTheBackCameraOnceItsSurfaceIsThere() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraView view = new CameraView(activity, null);
        List<Boolean> states = new ArrayList<>();
        view.initCamera(activity, new CameraView.CameraListener() {
            public void onTakePhoto() { }
            public void onFocusDone() { }
            public void onCameraOpened() { }
            public void onStateChanged(boolean ready) { states.add(ready); }
            public app.lib.core.core.core.filter.Filter getFilter() { return null; }
        }, null);
        assertEquals(1, states.size());
        view.onResume();
        view.onSurfaceTextureUpdated(new SurfaceTexture(0));
        Waits.joined("the preview thread's end", view.previewThread);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(view.mProxy);
        assertNotNull(view.getCameraParameters());
        assertEquals(0, CameraHelper.cameraId);
        // The preview then asks for the window service by a hidden name (null here): the view's error path
        // lets the preview thread go and marks the camera closed, so that a later surface tries again.
        assertNull(view.previewThread);
        assertFalse(CameraStatus.INSTANCE.opened);

        // The flash picked in the camera's menu reaches the open camera.
        MenuPresenter menu = new MenuPresenter(new CropBar(activity, null));
        view.setMenuFunctioinManager(menu);
        menu.getFlashPanel().select(2);
        assertEquals(Camera.Parameters.FLASH_MODE_ON, view.getCameraParameters().getFlashMode());
    }

    /** The page's album button (CameraFragment.updateLayoutIfNeeded) opens the picker under the request code by which ContainerActivity takes the picked picture (50000). */
    @Test
    public void theAlbumButtonsPickerAnswersUnderThePagesRequestCode() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraFragment page = new CameraFragment();
        host.getSupportFragmentManager().beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        page.updateLayoutIfNeeded();
        SelectionState.entries.clear();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(50000, started.requestCode);
    }

    /** A two-finger pinch on the camera view's touch handler (TouchGestureDetector) reports its end once. */
    @Test
    public void aPinchOnTheCameraViewEndsOnce() {
        List<Integer> states = new ArrayList<>();
        TouchGestureDetector touch = new TouchGestureDetector(RuntimeEnvironment.getApplication(), new TouchGestureDetector.Listener() {
            public void onTap(int sourceX, int sourceY) { }
            public void onSwipe(int direction) { }
            public void onScroll(float dx, float dy) { }
            public void onScaleState(int state, ScaleGestureDetector detector) { states.add(state); }
            public void onGestureStart() { }
            public boolean shouldIgnore(MotionEvent event) { return false; }
        });
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch.handleTouch(finger(MotionEvent.ACTION_DOWN, 0, 300, -1));
        touch.handleTouch(finger(MotionEvent.ACTION_POINTER_DOWN | second, 10, 300, 500));
        touch.handleTouch(finger(MotionEvent.ACTION_MOVE, 20, 100, 700));
        touch.handleTouch(finger(MotionEvent.ACTION_POINTER_UP | second, 30, 100, 700));
        assertEquals(1, Collections.frequency(states, TouchGestureDetector.SCALE_END));
    }

    /** A touch event with one finger at (300, y0), and a second at (300, y1) unless y1 is negative. */
    private static MotionEvent finger(int action, long time, float y0, float y1) {
        int count = y1 < 0 ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 300;
            coords[i].y = i == 0 ? y0 : y1;
        }
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
