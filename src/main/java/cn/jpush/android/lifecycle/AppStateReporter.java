package cn.jpush.android.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.alive.BlackPagesConfig;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import app.base.common.StringDecoder;

public class AppStateReporter {

    public static int activeCount;

    public static boolean foreground;

    public static boolean reportEnabled = true;

    public static boolean initialized;

    public static void init( Context context) {

        initLifecycleCallbacks(context);
    }

    /*
     * It should be called when the app enter foreground or background.
     */
    public static void reportActiveCount(Context context, int count) {

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + count);
        activeCount = count;

        setForeground(count > 0);

        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), count);
        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);

        if (count == 0) {
            InAppManager.getInstance().onStop(context);
        }
    }

    public static void processBundle(Context context, Bundle bundle) {

        if (context == null || bundle == null || bundle.isEmpty()) {
            return;
        }

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        String url = bundle.getString(StringDecoder.decode(""));
        if (url != null) {
            BlackPagesConfig.setCustomUrl(url);
        }

    }


    public static void reportActivityName(Context context, String name) {

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + name);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), name);

        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    public static void reportActivityEvent(Context context, String eventLabel, long startTime) {


        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + eventLabel + StringDecoder.decode("") + startTime);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), eventLabel);
        bundle.putLong(StringDecoder.decode(""), startTime);

        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }


    public static void reportSessionEvent(Context context, String eventLabel, long startTime, long endTime) {

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + eventLabel + StringDecoder.decode("") + startTime + StringDecoder.decode("") + endTime);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), eventLabel);
        bundle.putLong(StringDecoder.decode(""), endTime);
        bundle.putLong(StringDecoder.decode(""), startTime);

        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    public static void setReportEnabled(Context context, boolean enable) {

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + enable);
        reportEnabled = enable;

        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(""), enable);

        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    public static void setForeground(boolean foreground) {

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + foreground + StringDecoder.decode("") + AppStateReporter.foreground);

        AppStateReporter.foreground = foreground;
    }

    public static boolean isForeground() {

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + foreground);
        return foreground;
    }

    // 判断是否初始化，处理 initialized 赋值
    public static void initLifecycleCallbacks(Context context) {

        if (JPushConstants.SDK_VERSION_CODE >= 369) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + JPushConstants.SDK_VERSION_CODE + StringDecoder.decode("") + "369" + StringDecoder.decode(""));
            return;
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + JPushConstants.SDK_VERSION_CODE + StringDecoder.decode("") + initialized);

        if (initialized) {
            return;
        }

        Context appContext = context.getApplicationContext();

        try{
            initialized = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                    && appContext instanceof Application) {
                String processPn = AppUtils.getCurrentProcessName(appContext);
                String contextPn = appContext.getPackageName();
                if (processPn != null && contextPn != null && appContext.getPackageName().equals(processPn)) {
                    ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
                    ((Application) appContext).registerActivityLifecycleCallbacks(tracker);
                    if (ActivityLifecycleTracker.startedCount == 0) {
                        Activity activity = AppUtils.getTopActivity(appContext);
                        if (activity != null) {
                            tracker.onActivityCreated(activity, null);
                            tracker.onActivityStarted(activity);
                            tracker.onActivityResumed(activity);
                        }
                    }


                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + contextPn
                            + StringDecoder.decode("") + processPn);
                }
            }
        }catch (Throwable e) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }

    }


    public static void reportTagEvent(Context context, String tag) {


        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), tag);

        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    public static void reportFlag(Context context, boolean flag) {


        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(""), flag);

        JCoreHelper.runActionWithService(context, StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

}
