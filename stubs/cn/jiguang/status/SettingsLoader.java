/*
 * Stand-in for the push SDK core's settings loader: applies the stored log switch.
 */
package cn.jiguang.status;

import android.content.Context;

import cn.jiguang.internal.JConstants;
import cn.jiguang.settings2.ConfigStore;
import cn.jiguang.settings2.Setting;

public class SettingsLoader {
    public static void load(Context context) {
        JConstants.CMD_TO_PRINT_ALL_LOG = ConfigStore.get(context, Setting.batchOffset()).intValue() == 1;
    }
}
