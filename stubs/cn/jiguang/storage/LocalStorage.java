/*
 * Stand-in for the push SDK core's local storage of the channel: the channel that
 * AppInfoUtils.setChannel stored (null when none was).
 */
package cn.jiguang.storage;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.settings2.ConfigStore;
import cn.jiguang.settings2.Setting;

public class LocalStorage {
    public static String getChannel(Context context) {
        String channel = ConfigStore.get(context, Setting.sessionToken());
        return TextUtils.isEmpty(channel) ? null : channel;
    }
}
