/*
 * Stand-in for one of the push SDK core's connections to a phone maker's id service: hands the
 * service's binder over once connected.
 */
package cn.jiguang.bind;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class BindServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            binderQueue.put(service);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
