package org.lorvaria.ssplib;

import android.content.Context;
import android.os.Build;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorityUtil {
    public static final AuthorityUtil INSTANCE = new AuthorityUtil();

    public final boolean getUnKnownSourceApkStatus(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
}
