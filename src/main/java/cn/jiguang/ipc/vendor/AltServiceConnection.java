/*
 * Delivers the binder from a service binding into a one-element blocking queue where another
 * thread can take it; disconnects are ignored.
 */
package cn.jiguang.ipc.vendor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import cn.jiguang.log.Logger2;

import app.base.common.StringDecoder;

public class AltServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while the queue already holds an untaken binder; an interrupt is caught
            // and only logged.
            binderQueue.put(service);
        } catch (Throwable t) {
            Logger2.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + t.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
