/*
 * Stand-in for a key of the push SDK's preferences: its name, its default and (once set) the
 * value to store with Sp.
 */
package cn.jpush.android.cache;

public class Key<T> {
    public final String name;
    public final T defaultValue;
    public T value;

    public Key(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Key<T> set(T value) {
        this.value = value;
        return this;
    }

    public static Key<String> NotiCancel() {
        return new Key<String>("noti_cancel", "");
    }

    public static Key<String> NotiShow() {
        return new Key<String>("noti_show", "");
    }

    public static Key<String> NotiSchedule() {
        return new Key<String>("noti_schedule", "");
    }

    public static Key<Boolean> AllowRunningProcess() {
        return new Key<Boolean>("allow_running_process", false);
    }

    public static Key<Boolean> IgnoreLocalAllowRPConfig() {
        return new Key<Boolean>("ignore_local_allow_rp_config", false);
    }

    public static Key<Long> BlackPagesInternalTime() {
        return new Key<Long>("black_pages_interval", 0L);
    }

    public static Key<Long> BlackPagesLastReqTime() {
        return new Key<Long>("black_pages_last_req", 0L);
    }
}
