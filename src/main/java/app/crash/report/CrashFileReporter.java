package app.crash.report;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;

import app.crash.base.BaseCrashSectionWriter;
import app.crash.base.AttachableCrashReport;
import app.base.common.StringDecoder;

public class CrashFileReporter extends BaseCrashSectionWriter {

    public final Context context;

    public CrashFileReporter(Context context) {
        this.context = context;
    }

    public final void invokeTarget(String message) {
        try {
            Class<?> targetClass =
                Class.forName(StringDecoder.decode(""));
            Method targetMethod =
                targetClass.getMethod(StringDecoder.decode(""), String.class);
            targetMethod.setAccessible(true);
            targetMethod.invoke(null, message);
        } catch (Exception ignored) {
        }
    }

    @Override public void uncaughtException(AttachableCrashReport bundle, Thread t, Throwable e) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return;
        }
        File cacheFileDir =
            new File(externalCacheDir.getPath() + StringDecoder.decode(""));
        String messageBuilder = StringDecoder.decode("");
        if (cacheFileDir.exists()) {
            this.invokeTarget(messageBuilder);
            File[] files = cacheFileDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        String lowerFileName = file.getName();
                        // Attachment names without the prefix get it prepended
                        if (!lowerFileName.startsWith(StringDecoder.decode(""))) {
                            lowerFileName = StringDecoder.decode("") + lowerFileName;
                        }
                        bundle.getFileManager().attach(lowerFileName, file);
                        bundle.recordEvent(StringDecoder.decode(""), AttachableCrashReport.Type.TAG);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
