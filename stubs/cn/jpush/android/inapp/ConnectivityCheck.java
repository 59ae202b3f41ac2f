/*
 * Stand-in for the push SDK's check of the resources an in-app message needs before it is shown
 * (which the tree lacks): the message's image, when it names one, must have been fetched to its
 * local file; 0 when nothing is missing, 1 when that file is not there.
 */
package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.jpush.android.cache4.PushMessage;

public class ConnectivityCheck {
    public ConnectivityCheck(boolean strict) {
    }

    public int check(Context context, PushMessage message) {
        if (message == null || TextUtils.isEmpty(message.inAppImageUrl)) {
            return 0;
        }
        String local = message.inAppImageLocal;
        return !TextUtils.isEmpty(local) && new File(local).isFile() ? 0 : 1;
    }
}
