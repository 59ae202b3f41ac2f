/*
 * Shows layout i2 as the screen after the platform onCreate runs; the activity keeps no state.
 */
package com.lanbezo.camerahorcts.jerkObscenityj9;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class PortrayalDepletec2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i2);
    }
}
