/*
 * Stand-in for the push wrapper SDK's offline message: a message that a phone maker's push
 * channel showed while the app was not running, as its extras (JSON) when it is clicked.
 */
package com.wasp.sdk.jpush;

public class JOfflineMessage {
    public String msgExtras;
}
