/*
 * Displays one static layout: onCreate calls the superclass first, as Activity requires, then
 * inflates layout il.
 */
package com.lanbezo.camerahorcts.dispatchAntennao14;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class SpectacularCrowj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.il);
    }
}
