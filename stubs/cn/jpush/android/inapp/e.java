/*
 * Stand-in for the push SDK's short-named in-app action class (not in the tree): the in-app page's
 * web client hands it a message whose link the page opened. What the SDK does with it is not
 * shown: here nothing.
 */
package cn.jpush.android.inapp;

import android.content.Context;

import cn.jpush.android.cache4.PushMessage;

public class e {
    public static void b(Context context, PushMessage message) {
    }
}
