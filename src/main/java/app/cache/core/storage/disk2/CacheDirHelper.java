package app.cache.core.storage.disk2;

import android.content.Context;

import java.io.File;

import DefaultSource.runtime.ContextProvider.Preconditions2;

import app.base.common.StringDecoder;

public final class CacheDirHelper {
    public static final CacheDirHelper instance = new CacheDirHelper();

    public final String ensureDir(Context context, String str) {
        Preconditions2.checkNotNull(context, StringDecoder.decode(""));
        Preconditions2.checkNotNull(str, StringDecoder.decode(""));
        File fileMkdirs = new File(context.getCacheDir(), str);
        fileMkdirs.mkdirs();
        String absolutePath = fileMkdirs.getAbsolutePath();
        Preconditions2.checkNotEmpty(absolutePath,
                StringDecoder.decode(""));
        return absolutePath;
    }
}
