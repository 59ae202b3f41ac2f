/*
 * Stand-in for the push SDK's public result of a request (tags, alias, in-app pull): the
 * request's sequence number and its error code (0 success), taken and not kept: nothing reads them.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {
    public void setSequence(int sequence) {
    }

    public void setErrorCode(int errorCode) {
    }

}
