/*
 * Stand-in for the union-ad SDK's config: extra settings by name, and whether ads may be shown
 * while the app runs (null: not decided).
 */
package cn.jiguang.union.ads.core.config;

import java.util.HashMap;
import java.util.Map;

public class JUnionAdConfig {
    public final Map<String, Object> extra;
    public volatile Boolean allowRunningProcess;

    public JUnionAdConfig(Map<String, Object> extra) {
        this.extra = extra;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public Boolean isAllowRunningProcess() {
        return allowRunningProcess;
    }

    public void setAllowRunningProcess(Boolean allow) {
        allowRunningProcess = allow;
    }

    public static class Builder {
        public final Map<String, Object> extra = new HashMap<String, Object>();

        public JUnionAdConfig build() {
            return new JUnionAdConfig(extra);
        }
    }
}
