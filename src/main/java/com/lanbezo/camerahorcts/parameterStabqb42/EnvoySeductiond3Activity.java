/*
 * Shows layout id as the screen after the platform onCreate runs; the activity keeps no state.
 */
package com.lanbezo.camerahorcts.parameterStabqb42;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class EnvoySeductiond3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id);
    }
}
