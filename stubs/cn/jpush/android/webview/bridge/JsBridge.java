/*
 * Stand-in for the push SDK's JavaScript bridge of the in-app message page (which the tree
 * lacks): the calls the page makes into the app.
 */
package cn.jpush.android.webview.bridge;

import android.content.Context;

import cn.jpush.android.message.PushMessage;

public abstract class JsBridge {
    public final PushMessage message;

    public JsBridge(Context context, PushMessage message) {
        this.message = message;
    }

    public abstract String getDevInfo();

    public abstract String getNotificationInfo();

    public abstract String getTplData();

    public abstract String getTplExtraData();

    public abstract void inAppClick(String data);

    public abstract void onLoadCallback(String data);

    public abstract void reportData(String data);
}
