/*
 * Static factories that build the analytics parameter Bundles which callers pass to
 * NeptuneSender.send. Each method fills a fresh Bundle with fixed keys, usually an "action_s"
 * value naming the event plus the caller's fields. Key suffixes mostly match the stored type:
 * numbers destined for "_s" keys are turned into text with String.valueOf. endEvent, however,
 * stores int values under "_l" keys. No state is shared between calls.
 */
package app.nox.util;

import android.os.Bundle;

import app.helpers.MiuiInfo;

/**
 * 统计数据帮助类
 */
public class AnalyticsEvents {

    /**
     * start 事件
     */
    public static Bundle startEvent(long id, String type, String from_source, String download_location, int version_code, String package_name, String ref_url) {
        Bundle params = new Bundle();
        // The action is fixed here, while type and source come from the caller.
        params.putString("action_s", "start");
        params.putString("type_s", type);
        params.putString("from_source_s", from_source);
        // Example: id 42 is stored as the string "42", not as a number.
        params.putString("id_s", String.valueOf(id));
        params.putString("ref_url_s", ref_url);
        params.putString("download_location_s", download_location);
        // Version code is stored as text, unlike upgradeEvent, which stores it as a long.
        params.putString("version_code_s", String.valueOf(version_code));
        params.putString("package_name_s", package_name);
        return params;
    }

    /**
     * action 事件，两个参数写入同一个键，后者覆盖前者
     */
    public static Bundle actionEvent(String action, String action_again) {
        Bundle params = new Bundle();
        params.putString("action_s", action);
        params.putString("action_s", action_again);
        return params;
    }

    /**
     * 图片preload
     */
    public static Bundle imagePreloadEvent(long id, String remark, int result_code) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(id));
        params.putString("action_s", "image_preload");
        params.putString("result_code_s", String.valueOf(result_code));
        params.putString("text_s", remark);
        return params;
    }

    /**
     * 升级包
     */
    public static Bundle upgradeEvent(String action, String default_apk_channel,
                                      String install_source, long last_version_code, int cur_version_code,
                                      String package_name) {
        Bundle params = new Bundle();
        params.putString("action_s", action);
        params.putString("default_apk_channel_s", default_apk_channel);
        params.putString("install_source_s", install_source);
        // last_version_code is already a long, while cur_version_code below is an int widened to
        // long; both are read back with getLong.
        params.putLong("last_version_code_l", last_version_code);
        params.putLong("cur_version_code_l", cur_version_code);
        params.putString("package_name_s", package_name);
        // The ROM version comes from MiuiInfo at build time, so every upgrade event carries it.
        params.putString("rom_vc_s", MiuiInfo.getVersion());
        return params;
    }

    /**
     * 图片加载
     */
    public static Bundle imageLoadEvent(long id, String remark, int result_code) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(id));
        params.putString("action_s", "image_load");
        params.putString("result_code_s", String.valueOf(result_code));
        // Same shape as imagePreloadEvent; only the action value "image_load" differs.
        params.putString( "text_s", remark);
        return params;
    }

    /**
     * 点击事件
     */
    public static Bundle clickEvent(long id, String from_source, String to_destination,
                                    String type, String trigger, int result_code, String remark,
                                    int version_code, String package_name, int install_type) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(id));
        params.putString("action_s", "click");
        params.putString("from_source_s", from_source);
        params.putString("type_s", type);
        params.putString("to_destination_s", to_destination);
        params.putString("trigger_s", trigger);
        // An int result code such as -1 becomes the text "-1".
        params.putString("result_code_s", String.valueOf(result_code));
        params.putString("text_s", remark);
        params.putString("version_code_s", String.valueOf(version_code));
        params.putString("package_name_s", package_name);
        // install_type is turned into text like the other numeric fields in this event.
        params.putString("install_type_s", String.valueOf(install_type));
        return params;
    }

    /**
     * 结束事件
     */
    public static Bundle endEvent(String type, int result_code, long take, int apk_count, boolean canUpdated, int file_count) {
        Bundle params = new Bundle();
        params.putString("action_s", "end");
        params.putString("type_s", type);
        params.putString("result_code_s", String.valueOf(result_code));
        // take is kept as a long via putLong, unlike the int counts below.
        params.putLong("take_l", take);
        // Counts are stored with putInt, so readers must use getInt even though the keys end in
        // "_l".
        params.putInt("apk_count_l", apk_count);
        params.putInt("file_count_l", file_count);
        // The boolean is stored as 1 for true and 0 for false.
        params.putInt("can_updated_l", canUpdated ? 1 : 0);
        return params;
    }

    /**
     * 带原因的结束事件
     */
    public static Bundle endWithReasonEvent(long id, String type, String from_source, String ref_url,
                                            int result_code, String reason) {
        Bundle params = new Bundle();
        params.putString("action_s", "end");
        params.putString("type_s", type);
        params.putString("from_source_s", from_source);
        params.putString("id_s", String.valueOf(id));
        params.putString("ref_url_s", ref_url);
        params.putString("result_code_s", String.valueOf(result_code));
        // The reason string is stored as given, null included, since Bundle accepts null values.
        params.putString("reason_s", reason);
        return params;
    }

    /**
     * 入参：应用ID、来源于、应用ID类型
     */
    public static Bundle showEvent(long id, String from_source, String type) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(id));
        params.putString("action_s", "show");
        params.putString("from_source_s", from_source);
        params.putString("type_s", type);
        return params;
    }

    /**
     * Reuses the action and source keys with different inputs: type becomes action_s, tag becomes
     * from_source_s, and no type_s key is written, unlike showEvent.
     */
    public static Bundle notifyEvent(long id, String tag, String type) {
        Bundle params = new Bundle();
        params.putString("id_s", String.valueOf(id));
        params.putString("action_s", type);
        params.putString("from_source_s", tag);
        return params;
    }
}
