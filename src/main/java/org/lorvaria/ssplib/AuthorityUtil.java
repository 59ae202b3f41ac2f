package org.lorvaria.ssplib;

import android.content.Context;
import android.os.Build;

import app.base.common.StringDecoder;
import DefaultSource.runtime.ContextProvider.Preconditions2;

public final class AuthorityUtil {
    public static final AuthorityUtil INSTANCE = new AuthorityUtil();

    public final boolean getUnKnownSourceApkStatus(Context context) {
        Preconditions2.checkNotNull(context, StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
}
