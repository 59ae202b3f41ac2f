package app.cache.dl.event.metrics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;
import app.camera.VideoPreviewActivity;

public final class VideoPreviewLauncher {

    public static final void showIndicatorView(Context context, GeneratedVideoInfo data) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(StringDecoder.decode(""), data);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
