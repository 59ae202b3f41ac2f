/*
 * Runs the inherited onCreate first, as Activity requires, then inflates layout R.layout.i9 as the
 * whole screen's content.
 */
package com.lanbezo.camerahorcts.complementaryTrumpetpb41;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class StewardessHamperf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i9);
    }
}
