/*
 * Fills a diagnostic bundle with a fixed SDK version string and two counts: the entries in
 * ResultKt.context and the files in a cache directory. It does so only when sampling gate 1 is
 * open.
 */
package app.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import app.device.CoreSdk;
import app.sdk.registry.LifecycleListener;
import app.device2.DeviceSamplingGate;

import java.io.File;

/**
 * Adds the SDK version and cache counts to diagnostic bundles.
 */
public final class DeviceInfoCollector implements LifecycleListener {


    @SuppressLint("LongLogTag")
    @Override
    public void onLifecycle(Bundle out, Context ctx) {
        if (out == null) {
            return;
        }
        // The gate is checked against the SDK-wide context, not the ctx argument.
        if (!DeviceSamplingGate.isEnabled(CoreSdk.getContext(), 1)) {
            return;
        }
        out.putString("CV_s", "1.7.2");
        out.putInt("CS_AC_l", ResultKt.context.count());
        File cacheDir = BaseDialogFragment.instance.dirFor(CoreSdk.getContext());
        String[] files = cacheDir.list();
        // File.list returns null when the directory is missing or cannot be read, and that case is
        // counted as zero files.
        out.putInt("CS_FC_l", files != null ? files.length : 0);
    }
}
