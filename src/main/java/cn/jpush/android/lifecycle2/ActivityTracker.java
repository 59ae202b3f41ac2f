package cn.jpush.android.lifecycle2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.storage.AppUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import app.base.common.StringDecoder;

public class ActivityTracker {

    public static int activityCount = 0;
    public static String currentActivityName = "";
    public static AtomicLong lastSwitchTime = new AtomicLong(System.currentTimeMillis());
    public static Activity currentActivity;
    public static WeakReference<Activity> activityRef;
    
    public static long getLastSwitchTime() {
        return lastSwitchTime.get();
    }
    
    public static Activity getTopActivity(Context mContext) {
        return findTopActivity(mContext);
    }
    
    public static Activity findTopActivity(Context mContext) {
        //first, retrieve from lifecycle callbacks.
        if(currentActivity != null && !currentActivity.isFinishing()) {
            Logger.dd(StringDecoder.decode(""), StringDecoder.decode("") + currentActivity.getLocalClassName());
            return currentActivity;
        }

        //second, retrieve from the weak reference.
        try {
            if (activityRef != null) {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + activityRef);
                Activity mActivity = activityRef.get();
                if (mActivity != null && !mActivity.isFinishing()) {
                    Logger.dd(StringDecoder.decode(""), StringDecoder.decode("") + activityRef.get().getLocalClassName());
                    return mActivity;
                }
            }

            //third, retrieve using AppUtils; the result is remembered and returned.
            final Activity topActivity = AppUtils.getTopActivity(mContext);
            if (topActivity != null && !topActivity.isFinishing()) {
                Logger.dd(StringDecoder.decode(""), StringDecoder.decode("") + topActivity.getLocalClassName());
                activityRef = new WeakReference<>(topActivity);
                return topActivity;
            }
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }

        return null;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
        activityRef = new WeakReference<>(activity);
    }

    public void onActivityStarted(Activity activity) {
        if (activity == null) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        try {
            currentActivityName = activity.getClass().getCanonicalName();
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + currentActivityName + StringDecoder.decode("") + activityCount);

            //update currentActivity ref.
            setCurrentActivity(activity);

            Context mContext = JPushConstants.getAppContext(activity);

            if (activityCount == 0) {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));

                lastSwitchTime.set(System.currentTimeMillis());

                //note：透明的Activity不作为前台状态上报。
                int status = AppUtils.isTransparentActivity(activity) ? 2 : 1;

                PushDispatcher.getInstance().onStatusChanged(mContext, status == 1);

            }

            activityCount++;
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }

    public void onActivityDestroyed(Activity activity) {
        if (activity == null || currentActivity == null) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        try {
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + currentActivity.getClass().getCanonicalName() + StringDecoder.decode("") + activity.getClass().getCanonicalName());

            //判断是否当前记录的Activity
            if (TextUtils.equals(currentActivity.getClass().getCanonicalName(), activity.getClass().getCanonicalName())) {
                currentActivity = null;
                activityRef = new WeakReference<>(null);
            }
        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public void onActivityStopped(Activity activity) {
        if (activity == null) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        try {
            String currentStopActivityName = activity.getClass().getCanonicalName();
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + currentStopActivityName + StringDecoder.decode("") + currentActivityName + StringDecoder.decode("") + activityCount);

            Context mContext = JPushConstants.getAppContext(activity);

            if (activityCount > 0) {
                activityCount--;
            }

            if (activityCount == 0) {

                if (currentActivityName.equals(currentStopActivityName)) {
                    Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));

                    PushDispatcher.getInstance().onStatusChanged(mContext, false);
                } else {
                    activityCount++;
                }

            }


        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public void onActivityCreated(Activity activity) {

        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));

        if (activity == null) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        try {

            PushDispatcher.getInstance().onError(activity.getApplicationContext(), activity.getClass().getCanonicalName());

        } catch (Throwable e) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }
}
