/*
 * Stand-in for a command of the push SDK's server: its type (0 a message, 102 cached
 * messages), the server time and the content ("package\nappKey\npayload").
 */
package cn.jpush.android.command;

public class CommandData {
    public final int type;
    public final long time;
    public final String content;

    public CommandData(int type, long time, String content) {
        this.type = type;
        this.time = time;
        this.content = content == null ? "" : content;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
