/*
 * Stand-in for a setting of the push SDK core: its key, its default and (once set) the value to
 * store with ConfigStore.
 */
package cn.jiguang.settings2;

public class Setting<T> {
    public final String key;
    public final T defaultValue;
    public T value;

    public Setting(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Setting<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public static Setting<Integer> batchLimit() {
        return new Setting<Integer>("batch_limit", 0);
    }

    public static Setting<Integer> batchOffset() {
        return new Setting<Integer>("batch_offset", 0);
    }

    public static Setting<Long> batchTimeout() {
        return new Setting<Long>("batch_timeout", 0L);
    }

    public static Setting<Boolean> sessionActive() {
        return new Setting<Boolean>("session_active", false);
    }

    public static Setting<String> sessionToken() {
        return new Setting<String>("session_token", "");
    }

    public static Setting<String> logName() {
        return new Setting<String>("log_name", "");
    }

    public static Setting<String> logLevel() {
        return new Setting<String>("log_level", "");
    }

    public static Setting<String> logPath() {
        return new Setting<String>("log_path", "");
    }

    public static Setting<String> logFormat() {
        return new Setting<String>("log_format", "");
    }
}
