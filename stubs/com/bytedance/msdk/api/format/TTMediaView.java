/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the view a native ad's video or media plays in. */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }
}
