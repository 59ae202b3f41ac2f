/*
 * Calls the base onCreate first, as Activity requires, then sets layout R.layout.ie as this
 * screen's content.
 */
package com.lanbezo.camerahorcts.convoyLegitimatee4;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class EvokeCivicc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ie);
    }
}
