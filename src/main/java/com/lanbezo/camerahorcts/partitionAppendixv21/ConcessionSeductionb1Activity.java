/*
 * Shows layout ii as the whole screen after the platform onCreate runs; the activity keeps no
 * state.
 */
package com.lanbezo.camerahorcts.partitionAppendixv21;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class ConcessionSeductionb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ii);
    }
}
