package cn.jpush.android.alive;

import android.os.Message;

public abstract class MessageTask {
    public long delayMillis;
    public int state;

    public abstract void handleMessage(Message msg);
}
