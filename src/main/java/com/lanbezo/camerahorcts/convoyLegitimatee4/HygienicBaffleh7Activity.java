/*
 * Runs the base onCreate first, then sets the screen's content from a literal integer resource id,
 * not an R field.
 */
package com.lanbezo.camerahorcts.convoyLegitimatee4;

import android.app.Activity;
import android.os.Bundle;

public class HygienicBaffleh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558738);
    }
}
