/*
 * Stand-in for the push SDK core's report counters and limits (the SDK's own class, which can't
 * be had): the limits come with the server's policy, and there is none here, so no report is
 * allowed and no counter is kept.
 */
package cn.jiguang.report2;

import android.content.Context;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import cn.jiguang.cache.CacheItem;

public class ReportCache {
    public static final ReportCache instance = new ReportCache();

    public static ReportCache getInstance(Context context) {
        return instance;
    }

    public boolean isAllowed(String name) {
        return false;
    }

    public Set<Map.Entry<String, CacheItem>> entries() {
        return Collections.<String, CacheItem>emptyMap().entrySet();
    }

    public JSONObject getSnapshot() {
        return new JSONObject();
    }
}
