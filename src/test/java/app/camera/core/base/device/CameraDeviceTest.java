package app.camera.core.base.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.cache.model2.AspectRatio;
import app.cache.model2.Size2;
import app.camera.core.base.device.base.CameraHolder;
import app.camera.core.base.device.callback.CropType;
import app.camera.core.common.device.legacy.CameraProvider;
import app.camera.core.common.device.legacy.LegacyCameraManager;
import app.camera.legacy.LegacyCamera;
import app.camera.util.CameraHelper;
import app.camera.util.PrefsManager;
import com.lanbezo.camerahorcts.Waits;

/** The camera page's device layer: opening the camera, the crops it allows, the sizes and rotations it picks. */
@RunWith(RobolectricTestRunner.class)
public class CameraDeviceTest {

    @Before
    public void addCameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        LegacyCameraManager.instance = null;
        PrefsManager.instance = null;
        CameraHelper.cameraId = -1;
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void openingGivesTheDeviceAndItsCropsAndReleasingLetsItGo() throws Exception {
        CameraProvider.AnalyticsCamera camera = CameraHolder.getInstance().open(0);
        assertNotNull(camera.getParameters());
        Camera device = ((LegacyCamera) camera.device).device;
        assertSame(camera, CameraHolder.getInstance().open(0));

        List<CropType> crops = CameraHolder.getInstance().getSupportedCropTypes();
        assertTrue(crops.contains(CropType.RECT));

        CameraHolder.getInstance().release();
        assertTrue(shadowOf(device).isReleased());
        assertNull(LegacyCameraManager.getInstance().camera);
        assertEquals(-1, LegacyCameraManager.getInstance().openedIndex);
    }

    @Test
    public void theChosenCameraIsFoundByFacing() {
        assertEquals(1, CameraHelper.findCameraId(new Camera.CameraInfo(), true));
        assertEquals(0, CameraHelper.findCameraId(new Camera.CameraInfo(), false));
        assertTrue(CameraHelper.hasFrontCamera());
    }

    @Test
    public void theJpegIsTurnedBySensorAndDevice() {
        CameraHelper.cameraId = 0;
        assertEquals(90, CameraHelper.getJpegRotation(0));
        assertEquals(180, CameraHelper.getJpegRotation(90));
        CameraHelper.cameraId = 1;
        assertEquals(270, CameraHelper.getJpegRotation(0));
        assertEquals(180, CameraHelper.getJpegRotation(90));
    }

    @Test
    public void orientationChangesOnlyWellPastTheMiddle() {
        assertEquals(0, CameraHelper.roundOrientation(10, -1));
        assertEquals(0, CameraHelper.roundOrientation(49, 0));
        assertEquals(90, CameraHelper.roundOrientation(50, 0));
        assertEquals(270, CameraHelper.roundOrientation(300, 0));
        // 312 is 48 degrees from 0 the short way round, not yet past the middle
        assertEquals(0, CameraHelper.roundOrientation(312, 0));
    }

    @Test
    public void picturesOfTheCropsRatioAreKeptAndTheQualityPicksAmongThem() {
        List<Size2> preview = Arrays.asList(new Size2(1920, 1080), new Size2(640, 480));
        List<Size2> pictures = Arrays.asList(new Size2(4000, 3000), new Size2(1600, 1200), new Size2(800, 600),
                new Size2(3840, 2160));
        PrefsManager.getInstance().setMode(0);
        assertEquals(new Size2(4000, 3000), CameraHelper.selectSize(preview, pictures, AspectRatio.of(4, 3)));
        PrefsManager.getInstance().setMode(2);
        assertEquals(new Size2(1600, 1200), CameraHelper.selectSize(preview, pictures, AspectRatio.of(4, 3)));
        assertEquals(3, CameraHelper.pictureSizes.length);
    }

    @Test
    public void theDisplaySizeFitsTheRatioInTheScreen() {
        assertEquals(new Size2(1080, 1440), CameraHelper.getDisplaySize(new Size2(1080, 2340), 4 / 3.0));
        assertEquals(new Size2(1080, 1920), CameraHelper.getDisplaySize(new Size2(1080, 1920), 16 / 9.0));
        assertEquals(new Size2(900, 1600), CameraHelper.getDisplaySize(new Size2(1200, 1600), 16 / 9.0));
    }
}
