/*
 * Shows a layout given by a literal integer resource ID, after the platform onCreate runs.
 */
package com.lanbezo.camerahorcts.parameterStabqb42;

import android.app.Activity;
import android.os.Bundle;

public class WhirlDuplicateb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558738);
    }
}
