/*
 * Shows layout im as the whole screen after the platform onCreate runs; the activity keeps no
 * state.
 */
package com.lanbezo.camerahorcts.partitionAppendixv21;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class StagnationSculpturea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im);
    }
}
