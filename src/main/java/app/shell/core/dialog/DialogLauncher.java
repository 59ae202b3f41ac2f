package app.shell.core.dialog;

import android.content.Context;

import app.toast2.ToastUtils;

public class DialogLauncher {

    public static void show(Context context, String message, int duration) {
        ToastUtils.show(context, message);
    }
}
