/*
 * Stand-in for the push SDK core's manager of the SDKs that run on it (the SDK's own class, which
 * can't be had): no SDK has registered its type and version with it here, so it adds none.
 */
package cn.jiguang.internal;

import org.json.JSONObject;

public class ActionManager {
    public static final ActionManager instance = new ActionManager();

    public static ActionManager getInstance() {
        return instance;
    }

    /** Puts the type and version of each SDK on the core into json; false when there is none. */
    public static boolean wrapSdkTypeVersionInfo(JSONObject json) {
        return false;
    }
}
