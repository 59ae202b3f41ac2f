package app.sign;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ToastUtils {

    public static final void showToast(Activity activity, String text) {

        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));

        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
