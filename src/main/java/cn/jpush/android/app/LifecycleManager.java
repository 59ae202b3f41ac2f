package cn.jpush.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.base.common.StringDecoder;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;

/**
 * 生命周期管理器
 * 用于注册 Application 级别的生命周期监听
 */
public class LifecycleManager {

    public static volatile LifecycleManager instance;
    public static boolean initialized = false;

    public ActivityTracker activityTracker = new ActivityTracker();

    public static LifecycleManager getInstance() {
        if (instance == null) {
            synchronized (LifecycleManager.class) {
                if (instance == null) {
                    instance = new LifecycleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化生命周期监听
     *
     * @param context ApplicationContext
     */
    public void init(Context context) {
        if (initialized) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        initialized = true;
        ActivityLifecycleListener listener = new ActivityLifecycleListener();
        ((Application) context).registerActivityLifecycleCallbacks(listener);
    }

    /**
     * 分发生命周期事件
     *
     * @param context    上下文
     * @param stateEvent 事件名
     */
    public void dispatch(Context context, String stateEvent) {
        // 已注册生命周期回调时不再手动分发
        if (initialized) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + initialized);
            return;
        }
        if (context == null) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + stateEvent + StringDecoder.decode(""));
            Context appContext = JPushConstants.mApplicationContext;
            if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onAppStarted(appContext);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onAppStopped(appContext);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onAppSwitched(appContext);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onAppResumed(appContext);
            }
            return;
        }

        if (context instanceof Activity) {
            if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onActivityStarted((Activity) context);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onActivityStopped((Activity) context);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onActivitySwitched((Activity) context);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onActivityResumed((Activity) context);
            } else if (stateEvent.equals(StringDecoder.decode(""))) {
                activityTracker.onActivityDestroyed((Activity) context);
            }
        }
    }
}
