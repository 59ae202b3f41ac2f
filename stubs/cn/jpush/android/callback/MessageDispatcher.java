/*
 * Stand-in for the push SDK's receiver of an in-app window's events (which the tree lacks):
 * the window manager hands each event code to the hub.
 */
package cn.jpush.android.callback;

import android.content.Context;

import cn.jpush.android.config.PopupConfig;

public interface MessageDispatcher {
    Boolean dispatch(Context context, int type, PopupConfig message, Object... args);
}
