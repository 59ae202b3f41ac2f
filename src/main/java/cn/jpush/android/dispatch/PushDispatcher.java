package cn.jpush.android.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.animation.FloatWindowManager;
import cn.jpush.android.animation.ResourceCache;
import cn.jpush.android.action.ActionDispatcher;
import cn.jpush.android.action.ActionHelper;
import cn.jpush.android.bm.b;
import cn.jpush.android.bm.c_2;
import cn.jpush.android.lifecycle2.ActivityTracker;
import cn.jpush.android.lifecycle2.ScheduledTimer;
import cn.jpush.android.entity.PushEntity;
import cn.jpush.android.cache2.NotificationCache;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.scheduler.PushActionScheduler;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.BaseTask;
import cn.jpush.android.storage.NotifyController;

import app.base.common.StringDecoder;

public class PushDispatcher implements b.a {

    private static final String TAG = StringDecoder.decode("");

    public static volatile PushDispatcher sInstance;

    public b pendingTask;

    public FloatWindowManager manager;

    public ScheduledTimer delayTimer;

    public PushDispatcher() {
        super();
        this.manager = new FloatWindowManager();
    }

    public static PushDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (PushDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new PushDispatcher();
                }
            }
        }
        return sInstance;
    }

    private void reportAndFinish(Context context, int resultCode, PushMessage info, boolean timeout) {
        if (info != null && resultCode > 0) {
            processMessageCore(context, info, false);
            ReportHelper.report(info.messageId, resultCode, context);
        }

        if (timeout) {
            dispatchTimeout(context);
        }
    }

    private void cancelTimer() {
        if (delayTimer != null) {
            Logger.d(TAG, StringDecoder.decode(""));
            delayTimer.cancel();
        }
    }

    private void dispatchTimeout(Context context) {
        try {
            cancelTimer();

            boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            if (isMainThread) {
                releasePending(context);
            } else {
                // let the scheduler release the popup on the main thread
                PushActionScheduler.getInstance().sendActionMessage(null, 1003);
            }
        } catch (Throwable e) {
            Logger.w(TAG, StringDecoder.decode("") + e.getMessage());
        }
    }

    public static void processMessage(Context context, PushMessage info, boolean forceSuccReport) {
        PushDispatcher.processMessageCore(context, info, forceSuccReport);
    }

    private void releasePending(Context context) {
        if (manager == null) {
            Logger.d(TAG, StringDecoder.decode(""));
            return;
        }

        try {
            manager.dismiss(context, pendingTask);
            pendingTask.a((b.a) null);
            pendingTask = null;

            Logger.d(TAG, StringDecoder.decode(""));

        } catch (Throwable e) {
            Logger.w(TAG, StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * Runs the follow-up actions of a handled message.
     *
     * @param context         current context
     * @param info            the push message
     * @param forceSuccReport when true, the foreground action is skipped
     */
    public static void processMessageCore(Context context, PushMessage info, boolean forceSuccReport) {
        boolean isCorrect = (context != null) && (info != null);
        if (!isCorrect) {
            Logger.w(TAG, StringDecoder.decode("") + context);
            return;
        }

        if (info.messageType == 104) {
            Logger.d(TAG, StringDecoder.decode("")
                    + info.messageType + StringDecoder.decode("")
                    + AppUtils.getChannel(context));

            PushActionScheduler.getInstance().runActionWithService(context, info, StringDecoder.decode(""));
        }

        if (!forceSuccReport) {
            sendIfNetworkOk(context, info);
        }
    }

    private boolean hasPending() {
        return manager != null && manager.hasView(pendingTask);
    }

    public static boolean canShow(Context context, PushMessage info) {
        return checkValid(context, info);
    }

    public static void sendIfNetworkOk(Context context, PushMessage info) {
        boolean isCorrect = (context != null) && (info != null);
        if (!isCorrect) {
            Logger.w(TAG, StringDecoder.decode("") + context);
            return;
        }

        boolean forground = AppUtils.isForeground(context);
        if (forground) {
            PushActionScheduler.getInstance().runActionWithService(context, info, StringDecoder.decode(""));
        }
    }

    private void scheduleTimeout(Context context, PushMessage info) {
        Logger.d(TAG, StringDecoder.decode(""));

        cancelTimer();

        delayTimer = new ScheduledTimer();
        delayTimer.start(new ScheduledTimer.TimerListener() {
            @Override
            public void run() {
                Logger.ww(TAG, StringDecoder.decode(""));
                reportAndFinish(context, 1604, info, true);
            }
        }, 10000, 1000);
    }

    /**
     * Checks the arguments, the show limit and the popup resources.
     *
     * @param context current context
     * @param info    the push message
     * @return true: valid
     */
    public static boolean checkValid(Context context, PushMessage info) {
        boolean isCorrect = (context != null) && (info != null);
        if (!isCorrect) {
            Logger.w(TAG, StringDecoder.decode(""));
            return false;
        }

        // check time limit
        boolean timeLimit = c_2.a(info);
        if (timeLimit) {
            Logger.ww(TAG, StringDecoder.decode(""));
            ReportHelper.report(info.messageId, 1603, context);
            return false;
        }

        // check resource fail
        if (ResourceCache.resolveResources(context, info) == null) {
            Logger.ww(TAG, StringDecoder.decode(""));
            ReportHelper.report(info.messageId, 1604, context);
            return false;
        }

        return true;
    }

    /**
     * Releases the pending popup.
     *
     * @param context current context
     */
    public void release(Context context) {
        if (context == null) {
            return;
        }
        releasePending(context);
    }

    @Override
    public void a(Context context, View view) {
    }

    @Override
    public void a(Context context, View view, Object extra) {
        Logger.dd(TAG, StringDecoder.decode(""));

        if (pendingTask != null) {
            sendIfNetworkOk(context, pendingTask.a());
        }

        // hide the view
        dispatchTimeout(context);
    }

    /**
     * Shows the popup for the message, or reports a failure when it cannot be shown.
     *
     * @param context current context
     * @param info    the push message
     */
    public void showNotification(Context context, PushMessage info) {
        Logger.dd(TAG, StringDecoder.decode(""));

        boolean isCorrect = (context != null) && (info != null);
        if (!isCorrect) {
            Logger.w(TAG, StringDecoder.decode("") + context);
            return;
        }

        try {
            c_2.a(context, info);

            if (hasPending()) {
                PushActionScheduler.getInstance().runActionWithService(context, info, StringDecoder.decode(""));
                Logger.d(TAG, StringDecoder.decode(""));
                return;
            }
            PushEntity entity = c_2.a(context);
            if (entity == null) {
                reportAndFinish(context, 1604, info, false);
                Logger.w(TAG, StringDecoder.decode(""));
                return;
            }

            pendingTask = new b(entity, info);
            boolean result = pendingTask.a(context);
            if (result) {
                scheduleTimeout(context, info);
                pendingTask.a(this);
                Logger.dd(TAG, StringDecoder.decode(""));
            } else {
                reportAndFinish(context, 1604, info, false);

                Logger.ww(TAG, StringDecoder.decode(""));
            }
        } catch (Throwable e) {
            reportAndFinish(context, 1604, info, false);
            Logger.w(TAG, StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * Hands the message to the scheduler when {@code needLight} is set, otherwise reports a failure.
     *
     * @param context   current context
     * @param info      the push msg info
     * @param needLight whether the message is passed on
     */
    public void handleFailure(Context context, PushMessage info, boolean needLight) {
        cancelTimer();

        boolean isCorrect = (context != null && info != null);

        if (isCorrect && needLight) {
            Logger.dd(TAG, StringDecoder.decode(""));
            PushActionScheduler.getInstance().sendActionMessage(info, 1002);
        } else {
            reportAndFinish(context, 1604, info, true);
            Logger.w(TAG, StringDecoder.decode(""));
            Logger.d(TAG, StringDecoder.decode("") + context
                    + StringDecoder.decode("") + info + StringDecoder.decode("") + needLight);
        }
    }

    public void onError(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (manager != null && pendingTask != null) {
            if (manager.isOwner(msg) && manager.isShowing(pendingTask)) {
                Logger.d(TAG, StringDecoder.decode("") + msg);
                dispatchTimeout(context);
            }
        }
    }

    public void onStatusChanged(Context context, boolean foreground) {
        if (foreground && !hasPending()) {
            Logger.d(TAG, StringDecoder.decode(""));
            PushActionScheduler.getInstance().runActionWithService(context, null, StringDecoder.decode(""));
        }
    }

    /**
     * Shows the pending popup on the top activity.
     *
     * @param context current context
     * @param info    the info
     */
    public void showInActivity(Context context, PushMessage info) {
        try {
            boolean isCorrect = (context != null && info != null);
            if (!isCorrect) {
                Logger.w(TAG, StringDecoder.decode("") + context);
                reportAndFinish(context, 1604, info, true);
                return;
            }

            boolean isFront = AppUtils.isForeground(context);
            if (!isFront) {
                Logger.ww(TAG, StringDecoder.decode(""));
                reportAndFinish(context, 1604, info, true);
                return;
            }

            boolean isInStopped = ActionHelper.isStopped(context, info.messageId, "");
            if (isInStopped) {
                Logger.dd(TAG, StringDecoder.decode(""));
                reportAndFinish(context, 1602, info, true);
                return;
            }

            Activity current = ActivityTracker.getTopActivity(context);

            // try to show by float window
            if (current != null && manager.show(current, pendingTask)) {
                Logger.dd(TAG, StringDecoder.decode(""));
                ReportHelper.report(info.messageId, 1600, context);

                processMessageCore(context, info, true);

                c_2.a(context, info.inAppConfig);
            } else {
                Logger.ww(TAG, StringDecoder.decode(""));
                reportAndFinish(context, 1604, info, true);
            }

        } catch (Throwable e) {
            reportAndFinish(context, 1604, info, true);
            Logger.ww(TAG, StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * Reports the ids found in the cache and passes the others on for a recheck.
     *
     * @param context current context
     * @param ids     the joined message ids
     */
    public void handleTokens(Context context, String ids) {
        boolean isCorrect = (context != null) && !TextUtils.isEmpty(ids);
        if (!isCorrect) {
            Logger.w(TAG, StringDecoder.decode("") + ids);
            return;
        }

        String[] idList = ids.split(StringDecoder.decode(""));
        for (String id : idList) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            if (NotificationCache.removeFromCache(context, id)) {
                String tid = idList.length == 2 ? idList[1] : id;
                ReportHelper.report(tid, 1602, context);
            } else {
                PushMessage info = new PushMessage();
                info.messageId = id;
                ActionDispatcher.dispatch(context, StringDecoder.decode(""), info, (Intent) null);
            }
        }
    }

    public void onDismiss(Context context, PushMessage info) {
        boolean isCorrect = (context != null && info != null);
        if (!isCorrect) {
            return;
        }
        String tid = info.messageId;
        if (!hasPending()) {
            return;
        }
        if (pendingTask == null) {
            return;
        }
        PushMessage current = pendingTask.a();
        if (current == null) {
            return;
        }
        Logger.d(TAG, StringDecoder.decode("") + tid + StringDecoder.decode("") + current.messageId);
        if (TextUtils.equals(tid, current.messageId) == false) {
            return;
        }
        PushActionScheduler.getInstance().sendActionMessage(current, 1003);
    }

    public void dispatchSingle(Context context, PushMessage info) {
        Logger.dd(TAG, StringDecoder.decode(""));
        if (info != null && context != null) {
            NotifyController.getInstance().handle(context, info);
        } else {
            Logger.ww(TAG, StringDecoder.decode("") + context);
        }

        dispatchTimeout(context);
    }

    public static class DelayedShowTask extends BaseTask {
        public Context appContext;
        public PushMessage pushInfo;

        public DelayedShowTask(Context appContext, PushMessage pushInfo) {
            this.appContext = appContext;
            this.pushInfo = pushInfo;
        }

        @Override
        public void run() {
            try {
                boolean result = PushDispatcher.canShow(appContext, pushInfo);
                if (result) {
                    PushActionScheduler.getInstance().dispatchToTarget(appContext, pushInfo, StringDecoder.decode(""));
                } else {
                    PushDispatcher.processMessage(appContext, pushInfo, false);
                }
            } catch (Throwable e) {
                Logger.ww(TAG, StringDecoder.decode("") + e.getMessage());
            }
        }
    }
}
