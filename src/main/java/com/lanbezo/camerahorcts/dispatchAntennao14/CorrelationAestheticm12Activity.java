/*
 * Displays one static layout: onCreate calls the superclass first, as Activity requires, then
 * inflates layout ie with nothing else.
 */
package com.lanbezo.camerahorcts.dispatchAntennao14;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class CorrelationAestheticm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ie);
    }
}
