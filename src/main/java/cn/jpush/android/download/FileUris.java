package cn.jpush.android.download;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.union.ads.service.JAdFileProvider;

import java.io.File;
import java.lang.reflect.Method;

import app.base.common.StringDecoder;
import cn.jpush.android.log2.Logger2;

public class FileUris {
    /**
     * getUriFromProvider prefers coreProviderClass and only falls back to compatProviderClass when
     * the core class did not load.
     */
    public static Class coreProviderClass;
    public static Class compatProviderClass;
    public static Class fallbackProviderClass;

    static {
        try {
            coreProviderClass = Class.forName(StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            coreProviderClass = null;
        }

        // fallbackProviderClass is looked up in both branches, so its value does not depend on
        // whether compatProviderClass loaded.
        try {
            compatProviderClass = Class.forName(StringDecoder.decode(""));

            try {
                fallbackProviderClass = Class.forName(StringDecoder.decode(""));
            } catch (ClassNotFoundException e) {
                fallbackProviderClass = null;
            }
        } catch (ClassNotFoundException e) {
            compatProviderClass = null;

            try {
                fallbackProviderClass = Class.forName(StringDecoder.decode(""));
            } catch (ClassNotFoundException e1) {
                fallbackProviderClass = null;
            }
        }

    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || context.getApplicationInfo().targetSdkVersion < 24)) {
            return Uri.fromFile(file);
        } else {
            String packageName = context.getPackageName();
            Uri uri = getUriFromProvider(context, packageName + StringDecoder.decode(""), file);
            // Uri.EMPTY from getUriFromProvider has an empty path, so this test catches both a
            // null result and a lookup failure before the second authority suffix is tried.
            if (uri == null || TextUtils.isEmpty(uri.getPath())) {
                uri = getUriFromProvider(context, packageName + StringDecoder.decode(""), file);
            }

            if (uri == null || TextUtils.isEmpty(uri.getPath()) && fallbackProviderClass != null) {
                uri = JAdFileProvider.getUriForFile(context, packageName + StringDecoder.decode(""), file);
            }

            return uri;
        }
    }

    /**
     * Its own failure paths return Uri.EMPTY, not null: no class, no method, or a throwing call. A
     * null can come back only from the invoked factory itself.
     */
    public static Uri getUriFromProvider(Context context, String authority, File file) {
        Uri uri = Uri.EMPTY;

        // Looks up the provider's static Uri factory by reflection
        Method method;
        try {
            // If coreProviderClass loaded but getMethod throws, the method returns at once and
            // compatProviderClass is never tried.
            if (coreProviderClass != null) {
                method = coreProviderClass.getMethod(StringDecoder.decode(""), Context.class, String.class, File.class);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                method = null;
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return uri;
        }

        if (method == null) {
            try {
                if (compatProviderClass != null) {
                    method = compatProviderClass.getMethod(StringDecoder.decode(""), Context.class, String.class, File.class);
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                return uri;
            }
        }

        if (method == null) {
            return uri;
        } else {
            try {
                // The receiver is null because the factory is called as a static method; the cast
                // expects it to return a Uri.
                Uri result = (Uri) method.invoke(null, context, authority, file);
                return result;
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                return uri;
            }
        }
    }
}
