package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Process;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * File, stream, digest and process helpers of the crash reporter.
 */
public final class CrashReporterUtils {

    /** The kind of a crash report. */
    public enum CrashReportData {
        FATAL,
        NON_FATAL,
        MODULE
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static void deleteRecursive(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursive(c);
            }
        }
        file.delete();
    }

    /** Copies the stream into out and closes the input; a read or write error ends the copy. */
    public static long copy(InputStream in, OutputStream out) {
        long total = 0;
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
            }
        } catch (IOException e) {
            // what was copied stands
        } finally {
            closeQuietly(in);
        }
        return total;
    }

    /** Copies the file; a read or write error is thrown, not taken for a whole copy. */
    public static void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        if (bytes == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    public static int versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String hexOf(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** MD5 of the text, as hex. */
    public static String digest(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return hexOf(md.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    /** MD5 of the file's content, as hex; null when it cannot be read. */
    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return hexOf(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String line = r.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        }
    }

    /** The listener tag of a report of this kind for the package. */
    public static String getDefaults(String packageName, CrashReportData type) {
        return packageName + ":" + type.name();
    }

    /** The report text kept for the kind: a non-fatal report keeps only its first 64 kB. */
    public static String filterContent(String content, CrashReportData type) {
        if (content == null) {
            return null;
        }
        if (type == CrashReportData.NON_FATAL && content.length() > 65536) {
            return content.substring(0, 65536);
        }
        return content;
    }

    /** The first line of /proc/stat (overall CPU times). */
    public static String readProcCpu() {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/stat"))) {
            String line = r.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static byte[] toSignatureBytes(Signature[] signatures) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (signatures != null) {
            for (Signature s : signatures) {
                byte[] b = s.toByteArray();
                out.write(b, 0, b.length);
            }
        }
        return out.toByteArray();
    }

    public static String signatureText(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The file's size in whole MB. */
    public static long formatFileSize(File file) {
        return file.length() / (1024 * 1024);
    }
}
