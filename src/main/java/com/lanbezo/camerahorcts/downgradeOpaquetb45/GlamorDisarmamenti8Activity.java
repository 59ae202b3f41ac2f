/*
 * Displays one static layout: onCreate calls the superclass first, as Activity requires, then
 * inflates layout ir.
 */
package com.lanbezo.camerahorcts.downgradeOpaquetb45;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class GlamorDisarmamenti8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ir);
    }
}
