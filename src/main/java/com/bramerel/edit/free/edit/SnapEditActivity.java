package com.bramerel.edit.free.edit;

import android.app.Activity;
import android.content.Intent;

import app.base.common.StringDecoder;
import app.camera.PhotoEditActivity;

/**
 * Opens the photo editor on a picked image: the editor screen of the tree is app.camera.PhotoEditActivity,
 * which reads the same three extras (the image path, the source it came from, and a number: here the
 * tool the editor opens on).
 */
public final class SnapEditActivity {
    public static void start(Activity activity, String path, String source, int tool) {
        Intent intent = new Intent(activity, PhotoEditActivity.class);
        intent.putExtra(StringDecoder.decode(""), path);
        intent.putExtra(StringDecoder.decode(""), source);
        intent.putExtra(StringDecoder.decode(""), tool);
        activity.startActivity(intent);
    }
}
