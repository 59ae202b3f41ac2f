package app.download2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.music.MusicPhotoPreviewActivity;

import app.base.common.StringDecoder;

public final class MusicPhotoPreviewLauncher {
    public static final String EXTRA_ITEM = StringDecoder.decode("");
    public static final String EXTRA_NEED_RESULT = StringDecoder.decode("");

    public static void launch(Context context, MusicPhotoItem item, String photoPath, boolean single) {
        Intent intent = new Intent(context, MusicPhotoPreviewActivity.class);
        intent.putExtra(StringDecoder.decode(""), photoPath);
        intent.putExtra(EXTRA_ITEM, item);
        intent.putExtra(EXTRA_NEED_RESULT, single);
        if (!single) {
            context.startActivity(intent);
        } else {
            Activity act = (context instanceof Activity) ? (Activity) context : null;
            if (act != null) {
                act.startActivityForResult(intent, 2);
            }
        }
    }

    public static /* synthetic */ void launch$default(Context context, MusicPhotoItem photoItem, String photoPath, boolean single, int mask, Object marker) {
        if ((mask & 8) != 0) {
            single = false;
        }
        launch(context, photoItem, photoPath, single);
    }
}
