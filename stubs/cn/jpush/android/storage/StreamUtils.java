/*
 * Stand-in for the push SDK's stream helpers: read a stream whole, close quietly, dp to px; its
 * report of a window's layout error code (no server here: nothing is sent).
 */
package cn.jpush.android.storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static void close(Closeable c) {
        closeQuietly(c);
    }

    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Throwable ignored) {
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static byte[] getBytes(InputStream in) throws IOException {
        return readBytes(in);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        return readBytes(in);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void reportCode(Context context, int code) {
    }
}
