/*
 * Stand-in for the union-ad SDK's fetch of an in-app message's resources, which can't be had:
 * nothing is fetched here; the in-app hub loads the message's page itself, so a message that
 * names a page goes back to its callback as ready (state 2), one without a page as failed (0).
 */
package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.callback.ActionCallback;

public class PushResourceTask implements Runnable {
    private final Context context;
    private final PushMessage message;
    private final ActionCallback callback;

    public PushResourceTask(Context context, PushMessage message, ActionCallback callback) {
        this.context = context;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onActionResult(context, message, TextUtils.isEmpty(message.inAppText) ? 0 : 2);
    }
}
