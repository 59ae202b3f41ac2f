/*
 * Stand-in for the push wrapper SDK's custom message: the push SDK's custom message as the
 * app's callback gets it.
 */
package com.wasp.sdk.jpush;

import cn.jpush.android.api.CustomMessage;

public class JCustomMessage {
    public String message;

    public JCustomMessage(CustomMessage m) {
        message = m.message;
    }
}
