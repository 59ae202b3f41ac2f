/*
 * Stand-in for the push SDK's channel reader: the app's channel from the manifest meta-data
 * JPUSH_CHANNEL (null when the manifest gives none).
 */
package cn.jpush.android.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelReader {
    public static final String META_CHANNEL = "JPUSH_CHANNEL";

    public static String readChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get(META_CHANNEL);
            return channel == null ? null : String.valueOf(channel);
        } catch (Throwable e) {
            return null;
        }
    }
}
