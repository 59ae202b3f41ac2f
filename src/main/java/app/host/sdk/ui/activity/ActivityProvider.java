/*
 * Returns the FActivity class as the Activity type that callers use.
 */
package app.host.sdk.ui.activity;

import android.app.Activity;

import com.wasp.sdk.ui.ui.FActivity;

public class ActivityProvider {

    public static Class<? extends Activity> showIndicatorView() {
        return FActivity.class;
    }

}
