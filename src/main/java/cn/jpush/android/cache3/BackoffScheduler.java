package cn.jpush.android.cache3;

import android.content.Context;

import app.base.common.StringDecoder;
import cn.jpush.android.log2.Logger2;

/**
 * 重试间隔为 baseInterval * 2^retryCount, 上限为 maxInterval, 单位毫秒.
 */

public class BackoffScheduler {
    
    // 0x01: 退避重试, 0x10: 固定间隔
    public int state = 0;

    public int retryCount = 0;
    public boolean withinLimit = true;
    public long currentInterval = 120000;
    public long baseInterval = 120000;
    public long maxInterval = 120000;

    public static volatile BackoffScheduler instance;

    public static BackoffScheduler getInstance() {
        if (instance == null) {
            synchronized (BackoffScheduler.class) {
                if (instance == null) {
                    instance = new BackoffScheduler();
                }
            }
        }
        return instance;
    }

    private long computeInterval() {
        long interval = 120000;
        if ((state & 0x10) == 0x10) {
            if (currentInterval > 0) {
                retryCount = 0;
                interval = currentInterval;
                return interval;
            }
        }
        if ((state & 0x01) == 0x01) {
        	
            try {
                interval = (long) (baseInterval * Math.pow(2, retryCount));
                withinLimit = interval < maxInterval;
                interval = Math.min(interval, maxInterval);
            } catch (Throwable e) {
                interval = maxInterval;
            }
        }

        if (interval <= 0) {
            interval = 120000;
        }
        return interval;
    }
    
    public void retry(Context context) {
        if ((state & 0x01) == 0x01) {
            if (withinLimit) {
                this.retryCount += 1;
            }
        }
        long delay = computeInterval();
        TimerManager.getInstance().scheduleAlarmDefault(context,delay);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("")+ delay);
    }
    
    public void start(Context context,long baseInterval,long maxInterval) {
        state |= 0x01;

        retryCount= 0;
        withinLimit = true;
        this.baseInterval = baseInterval;
        this.maxInterval = maxInterval;
        long delay = computeInterval();
        TimerManager.getInstance().scheduleAlarmDefault(context,delay);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("")+ delay);

    }
    
    public void reset(Context context) {
        retryCount= 0;
        withinLimit = true;
        long delay = computeInterval();
        TimerManager.getInstance().scheduleAlarmDefault(context,delay);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("")+ delay);
    }

    public void setFixedInterval(Context context,long value,long expire) {
        this.state |= 0x10;
        this.currentInterval = value;
        TimerManager.getInstance().scheduleAlarm(context,currentInterval,false);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("")+ currentInterval);

    }
    
    public void cancel(Context context) {
        this.retryCount= 0;
        this.withinLimit = true;
        TimerManager.getInstance().cancelAlarm(context);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }
    
    public void clearFixedInterval(Context context) {
        // 清除 连接状态
        this.state &= 0x01;
        this.retryCount=0;
        this.withinLimit=true;
        this.currentInterval = 0;
        long delay = this.computeInterval();
        TimerManager.getInstance().scheduleAlarmDefault(context,delay);
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("")+ delay);

    }
    
    public void onTimeout(Context context) {
  
    }

}
