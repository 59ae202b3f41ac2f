package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.device.CoreSdk;

/**
 * Ids and digests of this device and install: the device id, the install and update times, the
 * request-signing secret, and the MD5 names of downloaded files.
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    /** The device's ANDROID_ID, or "" without one. */
    public static String getDeviceId() {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The headers that name this device on a request: its device id, under a hidden header name. */
    public static java.util.Map<String, String> getHeaders(Context context) {
        java.util.Map<String, String> headers = new java.util.HashMap<>();
        headers.put(app.base.common.StringDecoder.decode(""), getDeviceId());
        return headers;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getInstallTime(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null ? 0L : info.firstInstallTime;
    }

    /** The secret the app signs its event requests with: its app key. */
    public static String getSecret() {
        return CoreSdk.getAppKey();
    }

    /** The local file name of a download: the MD5 of its address. */
    public static String getPatchFileName(String url) {
        return md5(url == null ? new byte[0] : url.getBytes(StandardCharsets.UTF_8));
    }

    /** The MD5 of the file's content in lower-case hex, or null when it cannot be read. */
    public static String getFileMd5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            return hex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(java.util.Arrays.hashCode(bytes));
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
