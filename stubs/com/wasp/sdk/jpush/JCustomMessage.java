/*
 * Stand-in for the push wrapper SDK's custom message: the push SDK's custom message as the
 * app's callback gets it.
 */
package com.wasp.sdk.jpush;

import cn.jpush.android.api.CustomMessage;

public class JCustomMessage {
    public String msgId;
    public String title;
    public String message;
    public String extras;

    public JCustomMessage(CustomMessage m) {
        msgId = m.messageId;
        title = m.title;
        message = m.message;
        extras = m.extra;
    }
}
