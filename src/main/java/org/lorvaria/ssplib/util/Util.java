package org.lorvaria.ssplib.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import app.device.CoreSdk;
import app.device.core.util.NetworkUtils;
import app.graphics.bitmap.Md5Utils;

/** The SSP library's helpers: sizes in pixels, and the device values that a tracking URL's macros carry. */
public final class Util {
  public static int widthPixels;
  public static int heightPixels;

  private Util() {
  }

  public static int dip2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  /** Reads the screen's size into {@link #widthPixels} and {@link #heightPixels}. */
  public static void getDisplayMetrics(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    widthPixels = metrics.widthPixels;
    heightPixels = metrics.heightPixels;
  }

  /** The active network's type name, "" without one. */
  public static String getNetType() {
    return NetworkUtils.getNetworkInfo(CoreSdk.getContext());
  }

  /** The device's first IPv4 address that is not a loopback, "" without one. */
  public static String getIp() {
    try {
      for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        for (InetAddress address : Collections.list(nif.getInetAddresses())) {
          if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
            return address.getHostAddress();
          }
        }
      }
    } catch (Exception e) {
      // no address
    }
    return "";
  }

  /** The MD5 of the IMEI, "" when it can't be read. */
  @SuppressWarnings("deprecation")
  public static String getIMEIForMD5(Context context) {
    try {
      TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      return md5(manager == null ? null : manager.getDeviceId());
    } catch (Exception e) {
      return "";
    }
  }

  public static String getAndroidId(Context context) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return id == null ? "" : id;
  }

  /** The Wi-Fi interface's MAC address (aa:bb:cc:dd:ee:ff), "" when it can't be read. */
  public static String getMacFromHardware() {
    try {
      for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        byte[] mac = nif.getHardwareAddress();
        if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
          continue;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
          if (sb.length() > 0) {
            sb.append(':');
          }
          sb.append(String.format("%02x", b));
        }
        return sb.toString();
      }
    } catch (Exception e) {
      // no address
    }
    return "";
  }

  public static String getMacFromHardwareForMD5() {
    return md5(getMacFromHardware());
  }

  /** The screen's orientation (Configuration.ORIENTATION_*). */
  public static int getConfigurationOrientation(Context context) {
    return context.getResources().getConfiguration().orientation;
  }

  private static String md5(String value) {
    if (value == null || value.isEmpty()) {
      return "";
    }
    String hash = Md5Utils.md5(value.getBytes());
    return hash == null ? "" : hash;
  }
}
