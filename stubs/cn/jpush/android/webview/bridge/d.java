/*
 * Stand-in for the push SDK's short-named JavaScript bridge of the in-app pop-up's page (the
 * SDK's own class, which the tree lacks): the device and app info of the in-app bridge
 * (rom.DeviceInfoBridge); the page's load callback hands the message to the dispatcher, which
 * then shows the pop-up on the page in front, or gives it up. That {"code": 0} means loaded is a
 * guess: DeviceInfoBridge reads its result (0 for loaded) under a hidden key.
 */
package cn.jpush.android.webview.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.rom.DeviceInfoBridge;

public class d extends DeviceInfoBridge {
    public d(Activity activity, PushMessage message) {
        super(activity, message);
    }

    @JavascriptInterface
    @Override
    public void onLoadCallback(String data) {
        int code;
        try {
            code = new JSONObject(data).optInt("code", -1);
        } catch (Throwable e) {
            code = -1;
        }
        PushDispatcher.getInstance().handleFailure(JPushConstants.mApplicationContext, message, code == 0);
    }
}
