/*
 * Stand-in for the push SDK's in-app message dispatch: a message that carries its content goes
 * to the scheduler to be shown (action 1001); one that is only an id would be fetched from the
 * SDK's server, which is not here.
 */
package cn.jpush.android.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.scheduler.PushActionScheduler;

public class ActionDispatcher {
    public static void dispatch(Context context, String target, PushMessage message, Intent intent) {
        if (context == null || message == null) {
            return;
        }
        if (TextUtils.isEmpty(message.rawContent) && TextUtils.isEmpty(message.loadUrl) && TextUtils.isEmpty(message.resourceUrl)) {
            Logger.d("ActionDispatcher", "message " + message.messageId + " has no content; no server to fetch it from");
            return;
        }
        PushActionScheduler.getInstance().sendActionMessage(message, 1001);
    }
}
