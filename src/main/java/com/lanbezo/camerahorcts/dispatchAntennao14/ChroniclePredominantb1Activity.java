/*
 * Presents a static screen by calling super.onCreate first and then inflating layout ic, with no
 * fields or handlers.
 */
package com.lanbezo.camerahorcts.dispatchAntennao14;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class ChroniclePredominantb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic);
    }
}
