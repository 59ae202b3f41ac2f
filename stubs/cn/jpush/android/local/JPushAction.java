/*
 * Stand-in for the push SDK's plugin action base: what the SDK core calls on a plugin (the push
 * plugin's handler extends it). Every call does nothing unless the plugin overrides it.
 */
package cn.jpush.android.local;

import android.content.Context;

public abstract class JPushAction {
    public Object handleAction(Context context, String action, Object data) {
        return null;
    }
}
