package app.core.base.common.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.camera.ComparePhotoActivity;

import app.base.common.StringDecoder;

public final class ComparePhotoLauncher {
    /**
     * Opens the compare screen with the two strings as extras under fixed keys.
     */
    public static final void startWithExtras(Context context , String extra1 , String extra2){
        Intent intent = new Intent(context, ComparePhotoActivity.class);
        intent.putExtra(StringDecoder.decode("BwVLODISBUwnDgQ="), extra1);
        intent.putExtra(StringDecoder.decode("CAdYMgg+GlghBQ=="), extra2);
        // A non-Activity context has no task to join, so a new task is required to start the
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
