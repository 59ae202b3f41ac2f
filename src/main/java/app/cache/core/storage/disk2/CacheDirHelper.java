package app.cache.core.storage.disk2;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class CacheDirHelper {
    public static final CacheDirHelper instance = new CacheDirHelper();

    public final String ensureDir(Context context, String str) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(str, StringDecoder.decode(""));
        File fileMkdirs = new File(context.getCacheDir(), str);
        fileMkdirs.mkdirs();
        String absolutePath = fileMkdirs.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath,
                StringDecoder.decode(""));
        return absolutePath;
    }
}
