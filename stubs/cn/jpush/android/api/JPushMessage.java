/*
 * Stand-in for the push SDK's public result of a request (tags, alias, in-app pull): the
 * request's sequence number and its error code (0 success).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {
    public int sequence;
    public int errorCode;

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
