package cn.jpush.android.cache3;

import android.content.Context;

import app.base.common.StringDecoder;
import cn.jpush.android.log2.Logger2;

public class ReconnectTimer {

    public int state = 0;
    public int retryCount = 0;
    public boolean withinLimit = true;
    public long baseInterval = 120_000;
    public long maxInterval = 120_000;
    public long lastRunTime = 0;

    public static volatile ReconnectTimer instance;

    public static ReconnectTimer getInstance() {
        if (instance == null) {
            synchronized (ReconnectTimer.class) {
                if (instance == null) {
                    instance = new ReconnectTimer();
                }
            }
        }
        return instance;
    }

    private long computeDelay() {
        long delay = 120_000;

        if ((state & 0x01) == 0x01) {
            try {
                delay = (long) (baseInterval * Math.pow(2, retryCount));
                withinLimit = delay < maxInterval;
                delay = Math.min(delay, maxInterval);
            } catch (Throwable t) {
                delay = maxInterval;
            }
        }

        return delay > 0 ? delay : 120_000;
    }

    public void start(Context context, long baseInterval, long maxInterval) {
        state |= 0x01;

        retryCount = 0;
        withinLimit = true;
        this.baseInterval = baseInterval;
        this.maxInterval = maxInterval;

        TimerManager.getInstance().schedulePeriodicTask(context, this.baseInterval);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + this.baseInterval);

    }

    public void retry(Context context) {
        if (withinLimit) {
            retryCount++;
        }

        long delay = computeDelay();
        TimerManager.getInstance().schedulePeriodicTask(context, delay);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + delay);
    }

    public void touch(Context context) {
        lastRunTime = System.currentTimeMillis();
        retryCount = 0;
        withinLimit = true;

        long delay = computeDelay();
        TimerManager.getInstance().schedulePeriodicTask(context, delay);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + delay);
    }

    public void cancel(Context context) {
        retryCount= 0;
        withinLimit = true;
        TimerManager.getInstance().cancelPeriodicTask(context);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    // 距上次 touch 超过 30 秒才重新调度
    public void resumeIfStale(Context context) {
        long now = System.currentTimeMillis();
        
        if (lastRunTime != 0 && now - lastRunTime >= 30_000) {
            state &= 0x01;
            retryCount = 0;
            withinLimit = true;

            long delay = computeDelay();
            TimerManager.getInstance().schedulePeriodicTask(context, delay);
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + delay);
        } else {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
    }
}
