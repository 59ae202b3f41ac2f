/*
 * Stand-in for the push SDK core's timer of page/scheme events (the SDK's own class, which can't
 * be had): it keeps no timers, as no report can be sent here.
 */
package cn.jiguang.prefs;

import android.content.Context;

import org.json.JSONObject;

public class ActionDispatcher {
    public static final ActionDispatcher instance = new ActionDispatcher();

    public static ActionDispatcher getInstance() {
        return instance;
    }

    public void start(String schemeId, String name) {
    }

    public void pause(String name) {
    }

    public void resume(String name) {
    }

    public void end(Context context, boolean special, String name, JSONObject json) {
    }

    public void remove(String name) {
    }

    public void clear() {
    }
}
