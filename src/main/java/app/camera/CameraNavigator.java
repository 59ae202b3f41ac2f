package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;

/**
 * Opens the photo editor (PhotoEditActivity) on a picture, with where it was opened from; for a
 * result, with the edit mode too.
 */
public final class CameraNavigator {

    public static void start(Context context, String path, String source) {
        if (context == null) {
            return;
        }
        Intent intent = intentOf(context, path, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode, int mode, String path, String source) {
        Intent intent = intentOf(activity, path, source);
        intent.putExtra(StringDecoder.decode(""), mode);
        activity.startActivityForResult(intent, requestCode);
    }

    static Intent intentOf(Context context, String path, String source) {
        Intent intent = new Intent(context, PhotoEditActivity.class);
        intent.putExtra(StringDecoder.decode(""), path);
        intent.putExtra(StringDecoder.decode(""), source);
        return intent;
    }
}
