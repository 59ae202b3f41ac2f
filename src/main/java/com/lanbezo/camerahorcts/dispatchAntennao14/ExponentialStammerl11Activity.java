/*
 * Presents a fixed screen by calling super.onCreate first and then inflating layout ig, with no
 * fields or handlers.
 */
package com.lanbezo.camerahorcts.dispatchAntennao14;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class ExponentialStammerl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ig);
    }
}
