/*
 * Stand-in for the push SDK's response of its server (the SDK's own class, which can't be had):
 * a command, its ids and its body; a subclass reads the body.
 */
package cn.jpush.android.local;

import java.nio.ByteBuffer;

public abstract class JPushResponse {
    public int cmd;
    public long rid;
    public long rquestId;
    public ByteBuffer body;

    public JPushResponse(int cmd, long rid, long requestId, ByteBuffer body) {
        this.cmd = cmd;
        this.rid = rid;
        this.rquestId = requestId;
        this.body = body;
    }

    public int getCmd() {
        return cmd;
    }

    public long getRid() {
        return rid;
    }

    public ByteBuffer getBody() {
        return body;
    }

    public abstract void parseBody();

    @Override
    public String toString() {
        return "[" + cmd + ", " + rid + ", " + rquestId + "]";
    }
}
