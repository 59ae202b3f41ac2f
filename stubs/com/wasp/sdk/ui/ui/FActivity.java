// Stand-in for the wasp SDK's host activity (com.wasp.sdk.ui, a closed SDK that can't be had): the
// page class the SDK's notifications open; here a plain activity that nothing starts.
package com.wasp.sdk.ui.ui;

import android.app.Activity;

public class FActivity extends Activity {
}
