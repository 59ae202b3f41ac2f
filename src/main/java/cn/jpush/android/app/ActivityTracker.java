package cn.jpush.android.app;

import android.app.Activity;
import android.content.Context;

import app.base.common.StringDecoder;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 生命周期事件追踪器
 * 负责分发 Activity/App 的生命周期事件
 */
public class ActivityTracker {

    public static boolean constantsInitialized;

    /**
     * 最近启动的 Activity 的全限定名（用于追踪是否同一个 Activity）
     */
    public static String currentActivityName = "";

    /** 当前前台 Activity（弱引用，避免内存泄漏） */
    public static WeakReference<Activity> currentActivityRef;

    /** 当前前台 Activity 对象（强引用） */
    public static Activity currentActivity;

    /** 前台计数器 */
    public static int countUidOpen = 0;

    /** 本次前台会话开始时间 */
    public static AtomicLong foregroundStartTime = new AtomicLong(System.currentTimeMillis());

    /** 最后一次事件发生时间 */
    public static AtomicLong lastEventTime = new AtomicLong(System.currentTimeMillis());

    /** 获取前台启动时间（兼容 SDK 高/低版本） */
    public static long getForegroundStartTime() {
        if (JPushConstants.SDK_VERSION_CODE < 369) {
            return cn.jpush.android.lifecycle.ActivityLifecycleTracker.getStartTime();
        } else {
            return foregroundStartTime.get();
        }
    }

    /** 获取当前前台 Activity */
    public static Activity getActivity(Context context) {
        if (JPushConstants.SDK_VERSION_CODE < 369) {
            return cn.jpush.android.lifecycle.ActivityLifecycleTracker.findActivity(context);
        } else {
            return findCurrentActivity(context);
        }
    }

    /** 获取最后一次上报时间（兼容 SDK 高/低版本） */
    public static long getLastEventTime() {
        if (JPushConstants.SDK_VERSION_CODE < 369) {
            return cn.jpush.android.lifecycle.ActivityLifecycleTracker.getLastUpdateTime();
        } else {
            return lastEventTime.get();
        }
    }

    /** 记录上次事件时间并重置为当前时间 */
    public static void reportPageDuration() {
        long currentTime = System.currentTimeMillis();

        long durationMsLocal = lastEventTime.get();
        if (JPushConstants.SDK_VERSION_CODE < 369) {
            durationMsLocal = cn.jpush.android.lifecycle.ActivityLifecycleTracker.getLastUpdateTime();
            cn.jpush.android.lifecycle.ActivityLifecycleTracker.updateLastUpdateTime();
        } else {
            lastEventTime.set(currentTime);
        }

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + durationMsLocal + StringDecoder.decode("") + currentTime);
    }

    /**
     * 查找当前前台 Activity
     * 优先使用已记录的 Activity，否则通过 AppUtils 查找顶层 Activity
     *
     * @param context 应用上下文
     * @return 当前前台 Activity，未找到返回 null
     */
    public static Activity findCurrentActivity(Context context) {
        if (currentActivity != null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + currentActivity.getLocalClassName());
            return currentActivity;
        }
        Activity act = null;
        try {
            if (currentActivityRef != null) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentActivityRef);
                act = currentActivityRef.get();
                if (act != null) {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + currentActivityRef.get().getLocalClassName());
                }
            }
            if (act == null) {
                act = AppUtils.getTopActivity(context);
                if (act != null) {
                    Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + act.getLocalClassName());
                    currentActivityRef = new WeakReference<>(act);
                    if (!constantsInitialized) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        constantsInitialized = true;
                        JPushConstants.init(context);
                    }
                } else {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        } catch (Throwable t) {}
        return act;
    }

    /**
     * 设置当前前台 Activity
     */
    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /**
     * Activity started
     * - 第一个 Activity 启动时上报 activeCount（App 进入前台）
     */
    public void onActivityStarted(Activity activity) {
        if (activity != null) {
            try {
                String activityName = activity.getClass().getCanonicalName();
                currentActivityName = activityName;
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentActivityName + StringDecoder.decode("") + countUidOpen);

                // 设置当前 Activity
                setCurrentActivity(activity);

                if (JPushConstants.getAppContext(activity) != null) {
                    if (countUidOpen == 0) {
                        // App 从后台进入前台
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        foregroundStartTime.set(System.currentTimeMillis());

                        boolean isTransparent = AppUtils.isTransparentActivity(activity);
                        // 透明 Activity 上报 2，否则上报 1
                        int activeCount = isTransparent ? 2 : 1;
                        cn.jpush.android.lifecycle.AppStateReporter.reportActiveCount(activity.getApplicationContext(), activeCount);
                    }
                    countUidOpen++;
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * App started（进程级别启动）
     * 只有第一个 Activity 时才处理
     */
    public void onAppStarted(Context context) {
        if (context != null) {
            try {
                if (countUidOpen == 0) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    foregroundStartTime.set(System.currentTimeMillis());
                    cn.jpush.android.lifecycle.AppStateReporter.reportActiveCount(context.getApplicationContext(), 1);
                }
                countUidOpen++;
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Activity resumed
     * 触发 InApp 显示逻辑
     */
    public void onActivityResumed(Activity activity) {
        // 更新当前 Activity
        setCurrentActivity(activity);

        if (activity != null) {
            String activityName = activity.getClass().getCanonicalName();
            // 通知 InAppManager 有 Activity 可见
            cn.jpush.android.inapp.InAppManager.getInstance().onPageResume(activity.getApplicationContext(), activityName);
        }
    }

    /**
     * App resumed（进程级别恢复前台）
     */
    public void onAppResumed(Context context) {
        if (context != null) {
            cn.jpush.android.inapp.InAppManager.getInstance().onPageResume(context.getApplicationContext(), "");
        }
    }

    /**
     * Activity 切换（从一个 Activity 到另一个 Activity）
     */
    public void onActivitySwitched(Activity activity) {
        try {
            if (currentActivity != null && activity != null) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + currentActivity.getClass().getCanonicalName() + StringDecoder.decode("") + activity.getClass().getCanonicalName());
                if (currentActivity.getClass().getCanonicalName()!=null && currentActivity.getClass().getCanonicalName().equals(activity.getClass().getCanonicalName())) {
                    currentActivity = null;
                }
                currentActivityRef = new WeakReference<>(activity);

                // 通知 InAppManager 该 Activity 已隐藏
                cn.jpush.android.inapp.InAppManager.getInstance().onPagePause(activity.getApplicationContext(), activity.getClass().getCanonicalName());
            }
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
    }

    /**
     * App 切换（进程级别）
     */
    public void onAppSwitched(Context context) {
        if (context != null) {
            cn.jpush.android.inapp.InAppManager.getInstance().onPagePause(context.getApplicationContext(), "");
        }
    }

    /**
     * Activity stopped
     * 只有最后一个 Activity 停止时才上报 activeCount=0
     */
    public void onActivityStopped(Activity activity) {
        if (activity != null) {
            try {
                String activityName = activity.getClass().getCanonicalName();
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + activityName + StringDecoder.decode("") + currentActivityName + StringDecoder.decode("") + countUidOpen);

                // 获取全局 Context（用于上报）
                Context globalContext = JPushConstants.getAppContext(activity);

                // 更新计数器
                if (countUidOpen > 0) countUidOpen--;
                if (countUidOpen == 0) {
                    if (currentActivityName.equals(activityName)) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        cn.jpush.android.lifecycle.AppStateReporter.reportActiveCount(globalContext, 0);
                    } else {
                        countUidOpen++; // 还原计数器
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * App stopped（进程级别停止）
     * 只有最后一个 Activity 时才上报
     */
    public void onAppStopped(Context context) {
        if (context != null) {
            try {
                // 更新计数器
                if (countUidOpen > 0) countUidOpen--;
                if (countUidOpen == 0) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    cn.jpush.android.lifecycle.AppStateReporter.reportActiveCount(context, 0);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Activity destroyed
     */
    public void onActivityDestroyed(Activity activity) {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        // 通知 InAppManager 该 Activity 已销毁
        if (activity != null) {
            try {
                Context context = activity.getApplicationContext();
                String activityName = activity.getClass().getCanonicalName();
                cn.jpush.android.inapp.InAppManager.getInstance().onPageDestroy(context, activityName);
            } catch (Throwable t) {
            }
        }
    }
}
