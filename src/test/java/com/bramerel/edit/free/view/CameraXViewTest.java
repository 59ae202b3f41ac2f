package com.bramerel.edit.free.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import app.base.core.common.device.listener.CaptureListener;
import app.cache.model2.AspectRatio;
import app.camera.core.ui.result.CaptureResult;
import app.filter.core.lib.gpu.item.FilterItem;
import app.preview.ui.ResultPageFragment;
import com.filter.camera.common.pref.CommonSharedPrefs;

/**
 * The camera view: it opens the camera once its GL renderer hands it a texture (GL has no surface here, so
 * the test hands it one, as the renderer would), on Robolectric's camera device.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraXViewTest {
    private ActivityController<FragmentActivity> controller;
    private CameraXView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        view = new CameraXView(activity, null);
        activity.setContentView(view);
        view.setAspectRatio(false, 1, AspectRatio.of(3, 4));
        view.bindLifecycle(activity);
        view.surfaceTextureCallback.onSurfaceTextureUpdated(new SurfaceTexture(0));
    }

    @After
    public void tearDown() {
        controller.destroy();
        ShadowCamera.clearCameraInfo();
    }

    private Camera device() {
        return view.cameraController.camera.device;
    }

    @Test
    public void theTextureOpensTheBackCameraAndStartsItsPreview() {
        assertFalse(view.isFrontCamera());
        assertTrue(view.cameraReady);
        assertTrue(shadowOf(device()).isPreviewing());
        // the view's texture is handed to the device, the preview turned upright by the back camera's 90
        assertEquals(90, shadowOf(device()).getDisplayOrientation());
        Camera.Size preview = device().getParameters().getPreviewSize();
        assertEquals(Math.max(view.previewSize.x, view.previewSize.y), preview.width);
    }

    @Test
    public void aSwitchReopensOnTheFrontCameraAndShowsTheGridAfterTheTransition() {
        view.setGridViewVisible(true);
        view.switchCamera();
        assertEquals(View.GONE, view.gridLineView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(view.isFrontCamera());
        assertTrue(shadowOf(device()).isPreviewing());
        assertEquals(View.VISIBLE, view.gridLineView.getVisibility());
        assertFalse(view.handler.hasMessages(1001));
    }

    @Test
    public void backDuringTheCountdownCancelsTheCapture() {
        view.takePicture(3000, null, new CaptureListener() {
            public void onCaptureStart() { events.add("start"); }
            public void onCaptureResult(CaptureResult result) { events.add("result"); }
            public void onCaptureCancel() { events.add("cancel"); }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", view.countdownText.getText().toString());
        assertFalse(view.handleBack());
        assertEquals(View.GONE, view.countdownText.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, view.countdownText.getVisibility());
        assertEquals(List.of("start", "cancel"), events);
        assertTrue(view.handleBack());
    }

    @Test
    public void aPaidFilterIsRefusedWithoutVip() {
        // the result page's guide, once seen, sets a flag under the hidden prefs name and key the old VIP flag had
        CommonSharedPrefs.putBoolean(ResultPageFragment.PREFS_NAME, view.getContext(), ResultPageFragment.KEY_GUIDE_SHOWN, true);
        FilterItem paid = new FilterItem();
        paid.id = 7;
        paid.payType = 1;
        view.setFilter(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.filterItem);
        assertEquals(view.getContext().getString(com.lanbezo.camerahorcts.R.string.a9q), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuickDragIsNoTapAndDoesNotFocus() {
        int far = ViewConfiguration.getTapTimeout() + 50;
        assertTrue(CameraXView.onPreviewTouch(view, view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        CameraXView.onPreviewTouch(view, view, MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100 + far, 100, 0));
        assertFalse(CameraXView.onPreviewTouch(view, view, MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100 + far, 100, 0)));
    }
}
