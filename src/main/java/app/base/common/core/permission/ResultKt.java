package app.base.common.core.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;
import app.camera.CameraIntroActivity;

public final class ResultKt {
    static {
        StringDecoder.decode("");
    }

    public static final void startCameraIntro(Context context, String str) {
        Intent intent = new Intent(context, CameraIntroActivity.class);
        intent.putExtra(StringDecoder.decode(""), str);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
