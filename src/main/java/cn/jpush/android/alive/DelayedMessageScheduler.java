package cn.jpush.android.alive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.log2.Logger2;

import java.util.concurrent.ConcurrentHashMap;

import app.base.common.StringDecoder2;

public class DelayedMessageScheduler {
    public static final Object lock = new Object();
    public static volatile DelayedMessageScheduler instance;
    public boolean initialized;
    public ConcurrentHashMap<Integer, MessageTask> tasks;
    public Handler handler;

    public static DelayedMessageScheduler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DelayedMessageScheduler();
                }
            }
        }
        return instance;
    }

    public DelayedMessageScheduler() {
        initialized = false;
        tasks = new ConcurrentHashMap<Integer, MessageTask>();
    }

    public void schedule(int what, long delay, MessageTask task) {
        if (handler == null) {
            return;
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + what + StringDecoder2.decode("") + delay + StringDecoder2.decode(""));
        task.delayMillis = delay;
        task.state = 1;
        tasks.put(what, task);
        if (handler.hasMessages(what)) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            handler.removeMessages(what);
        }
        handler.sendEmptyMessageDelayed(what, delay);
    }

    public void reschedule(int what, long delay, MessageTask task) {
        if (handler == null) {
            return;
        }
        task.state = 2;
        tasks.put(what, task);
        if (handler.hasMessages(what)) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + what);
            handler.removeMessages(what);
        } else {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + what);
        }
        handler.sendEmptyMessageDelayed(what, delay);
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        try {
            Looper looper = Looper.getMainLooper();
            handler = new SchedulerHandler(looper);
        } catch (Exception error1) {
            Looper looper = Looper.getMainLooper();
            handler = new SchedulerHandler(looper);
        }
        initialized = true;
    }

    public class SchedulerHandler extends Handler {

        public SchedulerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                MessageTask task = tasks.get(msg.what);
                if (task != null) {
                    if (task.state != 1) {
                        tasks.remove(msg.what);
                    }
                    task.handleMessage(msg);
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + msg.what + StringDecoder2.decode("")
                            + task.state + StringDecoder2.decode("") + HeartbeatController.getInstance().getCurrentInterval());
                    if (task.state == 1) {
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")
                                + HeartbeatController.getInstance().getCurrentInterval());
                        sendEmptyMessageDelayed(msg.what, HeartbeatController.getInstance().getCurrentInterval() * 1000L);
                    }
                } else {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + msg.what);
                }
            } catch (Throwable error) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + error);
            }
        }
    }
}
