/*
 * Shows a static screen: onCreate makes the required super call, then inflates layout it, keeping
 * no state or handlers.
 */
package com.lanbezo.camerahorcts.downgradeOpaquetb45;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class HumanitarianHumiliationh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.it);
    }
}
