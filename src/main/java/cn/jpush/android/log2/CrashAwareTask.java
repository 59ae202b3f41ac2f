package cn.jpush.android.log2;

import cn.jpush.android.event.EventHelper;

import app.base.common.text.StringDecoder2;

public abstract class CrashAwareTask implements Runnable {
    public CrashAwareTask() {
        exceptionHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                EventHelper.reportThreadCrash(null, thread, ex);
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + tag
                        + StringDecoder2.decode("") + (thread != null ? thread.getName() : "")
                        + StringDecoder2.decode("") + (thread != null ? thread.getId() : "")
                        + StringDecoder2.decode("") + ex);
            }
        };
    }

    public CrashAwareTask(String str) {
        this.tag = str;
        exceptionHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                EventHelper.reportThreadCrash(null, thread, ex);
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + tag
                        + StringDecoder2.decode("") + (thread != null ? thread.getName() : "")
                        + StringDecoder2.decode("") + (thread != null ? thread.getId() : "")
                        + StringDecoder2.decode("") + ex);
            }
        };
    }

    public String tag;

    // Installed on the running thread only while execute() runs
    public Thread.UncaughtExceptionHandler exceptionHandler;

    public abstract void execute();

    @Override
    public void run() {
        Thread.currentThread().setUncaughtExceptionHandler(exceptionHandler);
        execute();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }
}
