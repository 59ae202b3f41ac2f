/*
 * Reads the current screen brightness on a 0–255 scale. In manual mode the value comes from the
 * system setting. In automatic mode it comes from one ambient light reading mapped through a
 * lux-to-brightness curve. readBrightness registers a one-shot listener through registerSample and
 * waits on a shared lock, for up to 600 ms, for the listener to store its result and notify. The
 * listener interpolates the lux value, darkens it further while the device reports idle mode,
 * clamps it and unregisters itself after the first event.
 */
package app.sensor.brightness;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.provider.Settings;

import app.metrics.core.IdleModeState;

@SuppressLint("LongLogTag")
public class BrightnessSensor
{
    public SensorManager sensorManager;
    public Sensor lightSensor;
    public PowerManager powerManager;
    /**
     * Idle marker set by the listener: -1 when device idle mode is on, 0 otherwise. It is only
     * updated while IdleModeState.isIdle is set and keeps its value between readings.
     */
    public float lux = 0;
    public final Object lock = new Object();

    public BrightnessSensor(Context context)
    {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager != null) {
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public final int clampLevel(int value)
    {
        // The lower bound works out to min(10, 10, 1) = 1, so results fall in 1..255 and never
        // reach 0.
        return clamp(value, Math.min(Math.min(clampBrightness(10), clampBrightness(10)), clampBrightness(1)), 255);
    }

    public static int clampBrightness(int value)
    {
        return clamp(value, 0, 255);
    }

    public static int clamp(int value, int min, int max)
    {
        // The minimum is tested first, so when min exceeds max the result is min.
        if (value < min)
        {
            return min;
        }

        if (value > max)
        {
            return max;
        }

        return value;
    }

    /**
     * Eleven lux breakpoints; createCurve shifts them by one so they line up with the twelve
     * outputs.
     */
    public static final int[] levels =
            {
                    10, 50, 100, 200, 400, 500, 800, 1000, 1600, 3000, 10000
            };

    public static final int[] outputs =
            {
                    (int) 22, (int) 38, (int) 47, (int) 63, (int) 85, (int) 94, (int) 110, (int) 126, (int) 162, (int) 196, (int) 250, (int) 255
            };

    public void readBrightness(Context context, int[] output)
    {
        try{
            ContentResolver resolver = context.getContentResolver();
            int brightness_mode = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
            // output[0] gets the mode and output[1] the brightness. Exceptions are swallowed,
            // leaving output with whatever was written before the failure.
            output[0] = brightness_mode;
            if(brightness_mode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {

                output[1] = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
            } else if(brightness_mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {

                int[] out = new int[] { 0,0};
                synchronized (lock) {
                    registerSample(out);
                    // -1 marks that no light sensor was available, so output[1] is left untouched.
                    if(out[1] == -1) {
                        return ;
                    }
                    if(out[0] == 0) {

                        // Waits up to 600 ms for the listener's notify. If no event arrives in
                        // time, out[0] is still 0 and that 0 is returned as the brightness.
                        lock.wait(600);
                        output[1] = out[0];
                    } else {
                        output[1] = out[0];
                    }
                }

            }
        } catch(Exception ignored){}
    }

    public final void registerSample(int[] output)
    {

        if (sensorManager != null && lightSensor != null)
        {
            final BrightnessCurve curve = createCurve(levels, outputs);
            sensorManager.registerListener(new SensorEventListener()
            {
                @Override
                public void onSensorChanged(SensorEvent event)
                {
                    final float[] value = event.values;

                    float lux = curve.interpolate(value[0]);

                    if (powerManager != null && IdleModeState.isIdle)
                    {
                        BrightnessSensor.this.lux = powerManager.isDeviceIdleMode() ? -1 : 0;
                    }

                    // In idle mode the curve output is raised to the third power, dimming it
                    final float weight = (BrightnessSensor.this.lux != 0) ? (float) Math.pow(3, Math.min(1, Math.max(-1, -BrightnessSensor.this.lux))) : 1;
                    // Example: a curve value of 0.5 with the idle marker at -1 gives weight 3^1 =
                    // 3, then 0.125 * 255 = 31.875, rounded to 32. With the marker at 0 the weight
                    // is 1 and the result is round(127.5) = 128.
                    final int adjusted = Math.round(((weight != 1e0f) ? (float) Math.pow(lux, weight) : lux) * 255);

                    output[0] = clampLevel(adjusted);
                    synchronized(lock) {
                        lock.notifyAll();
                    }
                    // Unregistering after the first event makes each registerSample call deliver a
                    // single reading.
                    sensorManager.unregisterListener(this, lightSensor);
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy)
                {

                }
            }, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            // With no sensor, a fixed fallback level is stored and output[1] is set to -1 so
            // readBrightness can detect it.
            output[0] = 78;
            output[1] = -1;
        }
    }

    public static float normalize(int value)
    {
        // Example: 255 becomes 1.0 and 22 about 0.086; values outside 0..255 are clamped first.
        float normalized = clampBrightness(value) / 255.0f;
        return normalized;
    }

    public final BrightnessCurve createCurve(int[] level, int[] brightness)
    {
        // Null is returned for missing or empty tables and when BrightnessCurve.create throws
        // IllegalArgumentException.
        if ((level == null) || (brightness == null) || (level.length == 0) || (brightness.length == 0))
        {
            return null;
        }

        try
        {
            final float[] input = new float[brightness.length];
            final float[] output = new float[brightness.length];

            // input[0] stays 0, so the curve's input points are 0, 10, 50 … 10000 against the
            // twelve normalized outputs, with the first output covering 0 lux.
            output[0] = normalize(brightness[ 0 ]);
            for (int i = 1; i < brightness.length; ++i)
            {
                input[i] = level[i - 1];
                output[i] = normalize(brightness[i]);
            }
            final BrightnessCurve curve = BrightnessCurve.create(input, output);
            return curve;
        }
        catch (IllegalArgumentException ex)
        {

        }
        return null;
    }

}
