/*
 * Stand-in for the push SDK's callback of an in-app message's state (which the tree lacks): the
 * hub tells it the state a message reached.
 */
package cn.jpush.android.callback;

import android.content.Context;

import cn.jpush.android.cache4.PushMessage;

public abstract class ActionCallback {
    public abstract void onActionResult(Context context, PushMessage message, int state);
}
