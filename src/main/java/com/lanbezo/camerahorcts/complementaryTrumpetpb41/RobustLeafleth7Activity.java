/*
 * Calls the base onCreate first, as Activity requires, then sets layout R.layout.i7 as this
 * screen's content.
 */
package com.lanbezo.camerahorcts.complementaryTrumpetpb41;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class RobustLeafleth7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i7);
    }
}
