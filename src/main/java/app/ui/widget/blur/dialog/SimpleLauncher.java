/*
 * Starts CameraActivity from the given context with an explicit intent and does nothing else.
 */
package app.ui.widget.blur.dialog;

import android.content.Context;
import android.content.Intent;

import app.camera.CameraActivity;

public final class SimpleLauncher {
    public static final void launch(Context context){
        context.startActivity(new Intent(context, CameraActivity.class));
    }
}
