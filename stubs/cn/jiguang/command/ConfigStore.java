/*
 * Stand-in for the push SDK core's writer of its log settings (the SDK's own class, which can't
 * be had): each value goes into the settings store (settings2.ConfigStore), where it is read.
 */
package cn.jiguang.command;

import android.content.Context;

import cn.jiguang.settings2.Setting;

public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void setLogName(Context context, String value) {
        cn.jiguang.settings2.ConfigStore.set(context, Setting.logName().setValue(value));
    }

    public void setLogLevel(Context context, String value) {
        cn.jiguang.settings2.ConfigStore.set(context, Setting.logLevel().setValue(value));
    }

    public void setLogPath(Context context, String value) {
        cn.jiguang.settings2.ConfigStore.set(context, Setting.logPath().setValue(value));
    }

    public void setLogFormat(Context context, String value) {
        cn.jiguang.settings2.ConfigStore.set(context, Setting.logFormat().setValue(value));
    }
}
