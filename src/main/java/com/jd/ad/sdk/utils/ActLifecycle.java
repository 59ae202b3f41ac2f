package com.jd.ad.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.appstate.AppLaunchHandler;
import com.jd.ad.sdk.appstate.AppState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import stringcodec.runtime.internal.decode.StringDecoder;

public class ActLifecycle implements Application.ActivityLifecycleCallbacks {

    public List<WeakReference<Activity>> frontActivities = new ArrayList<>();

    private void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        WeakReference<Activity> weakReference = new WeakReference<Activity>(activity);
        frontActivities.add(weakReference);
    }

    private void removeActivity(Activity activity) {
        String mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
        if (this.frontActivities.size() <= 0) {
            return;
        }
        for (WeakReference<Activity> weakReference : this.frontActivities) {
            Activity s = weakReference.get();
            if (s == activity) {
                this.frontActivities.remove(weakReference);
                mess = StringDecoder.decode("") + activity;
                return;
            }
        }
        mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
        String mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
        if (this.frontActivities.size() == 0) {
            try {
                AppLaunchHandler.onLaunch();
            } catch (Exception e) {
                com.jd.ad.sdk.report.ErrorReporter.report(
                        com.jd.ad.sdk.report.ErrorReporter.ERROR_SOURCE,
                        com.jd.ad.sdk.report.ErrorReporter.ERROR_TYPE,
                        20005,
                        e.getMessage()
                );
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        String mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
        this.addActivity(activity);
        if (this.frontActivities.size() > 0) {
            AppState.isForeground = true;
        }
        com.jd.ad.sdk.context.ContextManager.getInstance().setContext(activity.getApplicationContext());
        mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        String mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        String mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
        com.jd.ad.sdk.visibility.VisibilityMonitor.setVisible(false);
        this.removeActivity(activity);
        if (this.frontActivities.size() <= 0) {
            AppState.isForeground = false;
        }
        mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        String mess = StringDecoder.decode("") + activity +
                StringDecoder.decode("") + this.frontActivities.size();
    }
}
