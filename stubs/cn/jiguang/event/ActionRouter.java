/*
 * Stand-in for the push SDK core's store of the event and common properties that the app sets
 * (the SDK's own class, which can't be had): none are kept.
 */
package cn.jiguang.event;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public class ActionRouter {
    public static final ActionRouter instance = new ActionRouter();

    public static ActionRouter getInstance() {
        return instance;
    }

    public JSONObject getEventProperties(Context context) {
        return new JSONObject();
    }

    public JSONObject getCommonProperties(Context context) {
        return new JSONObject();
    }

    public void setProperties(Context context, Bundle bundle) {
    }

    public void clearProperties(Context context, Bundle bundle) {
    }

    public void registerProperties(Context context, Bundle bundle) {
    }
}
