package cn.jpush.android.alive;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;

import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.cache.CacheChecker;

import java.util.concurrent.atomic.AtomicInteger;

import app.base.common.StringDecoder;

/**
 * 定时保活检查器：
 * - 启动一个基于 DelayedMessageScheduler 的周期任务
 * - 提供 checkTimer 入口，判断是否需要重新安排定时任务
 */
public class AliveTimer {

    public volatile static AliveTimer instance;

    public static AtomicInteger counter = new AtomicInteger(0);

    public static AliveTimer getInstance() {
        if (instance == null) {
            synchronized (AliveTimer.class) {
                if (instance == null) {
                    instance = new AliveTimer();
                }
            }
        }
        return instance;
    }

    // 最后一次启动周期任务的时间（用于推断是否应该重启）
    public long lastStartTime = 0;

    // 周期任务：首次延迟 8 秒，之后按心跳间隔触发
    public MessageTask timerTask = new MessageTask() {
        @Override
        public void handleMessage(Message msg) {

            Context context = JPushConstants.mApplicationContext;
            refreshFromTimer(AliveTimer.this, context);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + HeartbeatController.getInstance().getCurrentInterval());

            // 记录启动时刻
            recordStartFromTimer(AliveTimer.this, context);
        }
    };

    /**
     * 安排一次定时任务，首次延迟 + 周期由当前心跳间隔决定
     */
    private void scheduleTimer(Context context) {
        //首次延迟8s
        DelayedMessageScheduler.getInstance().schedule(
                8 * 1000,
                HeartbeatController.getInstance().getCurrentInterval() * 1000,
                timerTask);
    }

    // 定时触发：检查缓存情况，必要时调整退避
    public static void refreshFromTimer(AliveTimer timer, Context context) {
        timer.flushIfUncached(context);
    }

    private void flushIfUncached(Context context) {
        boolean flushed = CacheChecker.isCached(context);

        if (!flushed) {
            HeartbeatController.getInstance().increaseBackoff();
        }
    }

    // 记录启动时间
    public static void recordStartFromTimer(AliveTimer timer, Context context) {
        timer.markStarted(context);
    }

    /**
     * 记录启动时刻并通知心跳控制器
     */
    private void markStarted(Context context) {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        lastStartTime = SystemClock.elapsedRealtime();

        // 通知心跳控制器
        HeartbeatController.getInstance().scheduleDelayed(context, StringDecoder.decode(""), false, 0L);
    }

    /**
     * 触发保活重启的判定
     *
     * @param checkFromProcess 未超时时是否仍重新安排定时任务
     */
    public void checkTimer(Context context, boolean checkFromProcess) {
        Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + checkFromProcess);
        // 距上次启动已超过心跳间隔加 5 秒，重新安排定时任务并记录启动时刻
        if (lastStartTime > 0 && SystemClock.elapsedRealtime() > lastStartTime + 1000 * (HeartbeatController.getInstance().getCurrentInterval() + 5)) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));

            // 重新安排定时任务
            scheduleTimer(context);

            // 记录启动时刻
            markStarted(context);
        } else if (checkFromProcess) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            // 重新安排定时任务
            scheduleTimer(context);
        } else {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
