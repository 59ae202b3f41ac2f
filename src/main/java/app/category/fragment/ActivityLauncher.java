package app.category.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.camera.PhotoEditActivity;

import app.base.common.StringDecoder;
import app.base.core.common.image.bitmap.mode.BitmapMode;

public final class ActivityLauncher {
    public static final void launch(Context context, String key, BitmapMode item) {
        Intent intent = new Intent(context, PhotoEditActivity.class);
        intent.putExtra(StringDecoder.decode(""), key);
        intent.putExtra(StringDecoder.decode(""), item.getType());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final void launchWithIndex(Context context, String key, int index, BitmapMode item) {
        Intent intent = new Intent(context, PhotoEditActivity.class);
        intent.putExtra(StringDecoder.decode(""), item.getType());
        intent.putExtra(StringDecoder.decode(""), key);
        intent.putExtra(StringDecoder.decode(""), index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
