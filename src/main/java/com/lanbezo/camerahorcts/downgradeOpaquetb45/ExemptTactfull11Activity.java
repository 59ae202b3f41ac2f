/*
 * Shows a fixed screen: onCreate makes the required super call, then sets layout iq as content,
 * keeping no state.
 */
package com.lanbezo.camerahorcts.downgradeOpaquetb45;

import android.app.Activity;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

public class ExemptTactfull11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iq);
    }
}
