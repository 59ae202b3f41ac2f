package cn.jpush.android.pending;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.messaging.AdActionHandler;
import cn.jpush.android.rom.MessageDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.base.common.StringDecoder;

/**
 * 按分组键管理待显示与正在显示的消息任务
 * 单例模式
 */
public class TaskScheduler {

    //正在显示的任务，按showDuration分组
    public ConcurrentHashMap<Integer, HashMap<String, AdActionHandler>> activeTasks;

    //正在等待显示的消息
    public ConcurrentHashMap<Integer, List<PushMessage>> pendingMessages;

    public static volatile TaskScheduler instance;

    public TaskHandler handler;

    public TaskScheduler() {
        try {
            activeTasks = new ConcurrentHashMap<>();
            pendingMessages = new ConcurrentHashMap<>();
            handler = new TaskHandler(createLooper());
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
            handler = new TaskHandler(Looper.getMainLooper());
        }
    }

    private List<PushMessage> getMessages(int duration) {
        return pendingMessages.get(duration);
    }

    private boolean isBusy(int duration) {
        boolean hasActiveTask = activeTasks.containsKey(duration);
        boolean hasPendingTasks = pendingMessages.containsKey(duration);
        boolean isInAppManagerActive = !InAppManager.getInstance().isIdle(duration);

        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + hasActiveTask +
                StringDecoder.decode("") + hasPendingTasks +
                StringDecoder.decode("") + isInAppManagerActive);

        return hasActiveTask || hasPendingTasks || isInAppManagerActive;
    }

    private void scheduleMessages(Context context, List<PushMessage> messages) {
        PushMessage first = messages.get(0);
        int duration = first.inAppShowDuration;

        List<PushMessage> copy = new ArrayList<>(messages);
        pendingMessages.put(duration, copy);

        runNextTask(context, duration);
    }

    private synchronized void runNextTask(Context context, int duration) {
        List<PushMessage> messages = getMessages(duration);
        if (messages == null || messages.size() == 0) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + duration);

            removeAll(duration);
            return;
        }

        PushMessage entity = messages.get(0);
        messages.remove(0);

        if (messages.size() <= 0) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            removeAll(duration);
        }

        HashMap<String, AdActionHandler> tasks = new HashMap<>();
        AdActionHandler task = new AdActionHandler(context, entity, handler);
        tasks.put(entity.msgId, task);
        activeTasks.put(entity.inAppShowDuration, tasks);

        task.start();
    }

    public synchronized void handleMessages(Context context, String content) {
        try {
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            List<PushMessage> messages = PushMessage.parseSimpleMessages(content);
            if (messages == null || messages.size() == 0) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return;
            }

            MessageDispatcher.reportMessages(context, messages, 1474, 0);

            PushMessage first = messages.get(0);
            int duration = first.inAppShowDuration;

            if (isBusy(duration)) {
                if (!isExpired(duration)) {
                    Logger2.warn(StringDecoder.decode(""),
                            StringDecoder.decode("") +
                            duration + StringDecoder.decode("") + messages.size());

                    MessageDispatcher.reportMessages(context, messages, 1445, 0);

                    return;
                }

                Logger2.warnToFile(StringDecoder.decode(""),
                        StringDecoder.decode(""));

                List<PushMessage> pendingMessages = getMessages(duration);

                MessageDispatcher.reportMessages(context, pendingMessages, 1477, 0);

                removeAll(duration);
            }

            scheduleMessages(context, messages);

        } catch (Throwable e) {
            Logger2.warnToFile(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
    }

    private boolean isExpired(int duration) {
        HashMap<String, AdActionHandler> tasks = activeTasks.get(duration);

        List<PushMessage> list = getMessages(duration);

        PushMessage entity = null;
        if (tasks == null) {
            if(list == null || list.size() == 0) {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return false;
            } else {
                entity = list.get(0);
            }
        } else {
            entity = tasks.values().iterator().next().getEntity();
        }

        if (entity.showNotify) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + duration);
            return false;
        }

        //阈值：两段时长（秒）换算成毫秒相加，再加 10 秒余量
        long throttle = (long) (entity.silentTime * 1000) + entity.buttonRadius * 1000 + 10000L;

        long delta = System.currentTimeMillis() - entity.createTime;

        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") +
                delta + StringDecoder.decode("") + throttle);

        return delta > throttle;
    }

    private synchronized void removeAll(int duration) {
        pendingMessages.remove(duration);
        activeTasks.remove(duration);
    }

    private synchronized void removeTask(int duration) {
        activeTasks.remove(duration);
    }

    public static Looper createLooper() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode("")) {
            @Override
            public void run() {
                try {
                    super.run();
                } catch (Throwable throwable) {
                }
            }
        };
        thread.start();
        return thread.getLooper();
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }

        return instance;
    }

    public static class TaskHandler extends Handler {

        public TaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int duration = msg.arg1;
            PushMessage entity = (PushMessage) msg.obj;

            try {
                Context context = AdConfigHolder.getAppContext();

                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + duration +
                        StringDecoder.decode("") + msg.what);
                if (context == null || entity == null) {
                    Logger2.warn(StringDecoder.decode(""),
                            StringDecoder.decode("") + context);

                    TaskScheduler.getInstance().removeAll(duration);

                    return;
                }

                if (msg.what == 0) {
                    TaskScheduler.getInstance().removeTask(duration);

                    TaskScheduler.getInstance().runNextTask(context, duration);

                } else if (msg.what == 3) {
                    List<PushMessage> list = TaskScheduler.getInstance().getMessages(duration);

                    if (list != null && list.size() > 0) {

                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") +
                                list.size());

                        MessageDispatcher.reportMessages(context, list, 1444, 0);
                    } else {
                        ReportHelper.reportCode(context, entity.msgId, 1478, 0);

                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }

                    TaskScheduler.getInstance().removeAll(duration);
                }
            } catch (Throwable e) {
                TaskScheduler.getInstance().removeAll(duration);
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + e.getMessage());
            }
        }

    }
}
