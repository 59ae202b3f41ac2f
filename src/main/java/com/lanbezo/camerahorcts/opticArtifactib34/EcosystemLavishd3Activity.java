/*
 * Shows layout i6 as the screen after the platform onCreate runs; the activity keeps no state.
 */
package com.lanbezo.camerahorcts.opticArtifactib34;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class EcosystemLavishd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i6);
    }
}
