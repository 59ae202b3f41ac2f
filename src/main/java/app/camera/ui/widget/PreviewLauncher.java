package app.camera.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.camera.PhotoPreviewActivity3;

import app.base.common.StringDecoder;
import app.base.core.common.image.bitmap.mode.BitmapMode;

public final class PreviewLauncher {
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final void open(Context context, String str, BitmapMode previewType) {
        Intent putExtra = new Intent(context, PhotoPreviewActivity3.class).putExtra(StringDecoder.decode(""), str);
        Intent putExtra2 = putExtra.putExtra(StringDecoder.decode(""), previewType.getType());
        if (!(context instanceof Activity)) {
            putExtra2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(putExtra2);
    }

    public static final void openFallback(Context context, String str, int i, BitmapMode previewType) {
        Intent putExtra = new Intent(context, PhotoPreviewActivity3.class).putExtra(StringDecoder.decode(""), previewType.getType());
        Intent putExtra2 = putExtra.putExtra(StringDecoder.decode(""), str);
        Intent putExtra3 = putExtra2.putExtra(StringDecoder.decode(""), i);
        if (!(context instanceof Activity)) {
            putExtra3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(putExtra3);
    }
}
