/*
 * Runs the inherited onCreate first, as Activity requires, then inflates layout R.layout.i3 as the
 * whole screen's content.
 */
package com.lanbezo.camerahorcts.complementaryTrumpetpb41;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class EtiquetteStationerym12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i3);
    }
}
