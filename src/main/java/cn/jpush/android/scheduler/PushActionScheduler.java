package cn.jpush.android.scheduler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.action.ActionDispatcher;
import cn.jpush.android.bm.c_2;
import cn.jpush.android.cache2.NotificationCache;
import cn.jpush.android.message.MessageStore;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.storage.AppUtils;

import app.base.common.StringDecoder;

/**
 * 推送消息动作调度器。
 * 
 * 将 PushMessage 通过主线程 Handler 延迟发送并按动作类型执行。
 */
public class PushActionScheduler {

    public static volatile PushActionScheduler instance;
    public ActionHandler actionHandler;

    // ==================== 单例获取 ====================

    public static PushActionScheduler getInstance() {
        if (instance == null) {
            synchronized (PushActionScheduler.class) {
                if (instance == null) {
                    instance = new PushActionScheduler();
                }
            }
        }
        return instance;
    }

    // ==================== Handler 初始化 ====================

    private synchronized Handler getHandler() {
        if (actionHandler == null) {
            try {
                actionHandler = new ActionHandler(Looper.getMainLooper());
            } catch (Throwable throwable) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("") + throwable.getMessage());
                // 创建失败时再尝试一次
                try {
                    actionHandler = new ActionHandler(Looper.getMainLooper());
                } catch (Throwable ignore) {
                }
            }
        }
        return actionHandler;
    }

    // ==================== 缓存消息处理 ====================

    /**
     * 从缓存中取出一条消息并交给执行器处理。
     */
    public void dispatchPending(final Context context) {
        if (NotificationCache.getCacheSize(context) <= 0) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        PushMessage msg = NotificationCache.popFromCache(context);
        if (msg != null) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            JCoreHelper.majorExecutor(context, StringDecoder.decode(""),
                    new PushDispatcher.DelayedShowTask(context, msg));
        }
    }

    // ==================== 实时消息处理 ====================

    /**
     * 处理实时推送消息，根据前后台状态决定是立即展示还是缓存等待。
     */
    public void scheduleAction(Context context, PushMessage pushMessage) {
        if (!AppUtils.isForeground(context)) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            NotificationCache.addToCache(context, pushMessage);
            return;
        }
        JCoreHelper.majorExecutor(context, StringDecoder.decode(""),
                new PushDispatcher.DelayedShowTask(context, pushMessage));
    }

    /**
     * 按动作类型发送 Handler 消息。
     */
    public void scheduleActionDelayed(Context context, PushMessage pushMessage, int actionType) {
        sendActionMessage(pushMessage, actionType);
    }

    // ==================== 动作分发与执行 ====================

    /**
     * 根据目标分发消息。
     */
    public void dispatchToTarget(Context context, PushMessage pushMessage, String target) {
        ActionDispatcher.dispatch(context, target, pushMessage, (Intent) null);
    }

    public void runAction(Context context, String action) {
        PushDispatcher.getInstance().handleTokens(context, action);
    }

    public void sendActionMessage(PushMessage pushMessage, int actionType) {
        try {
            if ((actionType == 1003 || actionType == 1002)
                    && getHandler().hasMessages(1002)) {
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                getHandler().removeMessages(1002);
            }

            long delayMillis = 0;
            long delaySeconds = pushMessage == null ? 0 : pushMessage.delaySeconds;
            if (actionType == 1002) {
                delayMillis = c_2.a(delaySeconds * 1000);
            }

            Bundle data = new Bundle();
            String msgJson = pushMessage == null ? "" : pushMessage.toJson();
            data.putString(StringDecoder.decode(""), msgJson);

            Message msg = new Message();
            msg.what = actionType;
            msg.arg1 = (int) delayMillis;
            msg.setData(data);
            getHandler().sendMessageDelayed(msg, delayMillis);
            Logger.dd(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + delayMillis + StringDecoder.decode("") + actionType);
        } catch (Throwable throwable) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode("") + throwable.getMessage());
        }
    }

    // ==================== 消息转交与服务命令 ====================

    public void storeAction(Context context, PushMessage pushMessage) {
        if (context == null || pushMessage == null) {
            return;
        }
        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode(""));
        MessageStore.save(context, pushMessage);
    }

    /**
     * 发送带消息体的服务命令。
     */
    public void runActionWithService(Context context, PushMessage message, String command) {
        if (context != null) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decode(""), message == null ? "" : message.toJson());
            JCoreHelper.runActionWithService(context, StringDecoder.decode(""), command, extras);
        }
    }

    // ==================== 内部 Handler ====================

    public static class ActionHandler extends Handler {

        public ActionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + msg.what);
                Bundle bundle = msg.getData();
                PushMessage pushMessage = null;
                if (bundle != null) {
                    String msgJson = bundle.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(msgJson)) {
                        pushMessage = PushMessage.parse(msgJson);
                    }
                }

                Context appContext = JPushConstants.mApplicationContext;
                switch (msg.what) {
                    case 1001:
                        PushDispatcher.getInstance().showNotification(appContext, pushMessage);
                        break;
                    case 1002:
                        PushDispatcher.getInstance().showInActivity(appContext, pushMessage);
                        break;
                    case 1003:
                        PushDispatcher.getInstance().release(appContext);
                        break;
                    case 1004:
                        PushDispatcher.getInstance().onDismiss(appContext, pushMessage);
                        break;
                }
            } catch (Throwable throwable) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("") + throwable.getMessage());
            }
        }
    }
}
