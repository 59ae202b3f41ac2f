package app.sensor.brightness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import com.lanbezo.camerahorcts.Waits;

/** The screen brightness: the manual setting as it is, the automatic one from the light sensor's first reading through the curve. */
@RunWith(RobolectricTestRunner.class)
public class BrightnessSensorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void theManualModeReadsTheSetting() {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120);
        int[] output = new int[2];
        new BrightnessSensor(context).readBrightness(context, output);
        assertArrayEquals(new int[]{0, 120}, output);
    }

    @Test
    public void theAutomaticModeWithoutALightSensorGivesNoLevel() {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        int[] output = {0, 7};
        new BrightnessSensor(context).readBrightness(context, output);
        assertArrayEquals(new int[]{1, 7}, output);
    }

    @Test
    public void theFirstLightReadingGivesTheLevelAndStopsListening() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadow.addSensor(light);
        int[] out = new int[2];
        new BrightnessSensor(context).registerSample(out);
        assertEquals(1, shadow.getListeners().size());

        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{0f}).build());
        assertEquals(22, out[0]);
        assertTrue(shadow.getListeners().isEmpty());
    }
}
