/*
 * Shows layout in as the screen after the platform onCreate runs; the activity keeps no state.
 */
package com.lanbezo.camerahorcts.permeationArteryh7;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class JeopardyTurtlef5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in);
    }
}
