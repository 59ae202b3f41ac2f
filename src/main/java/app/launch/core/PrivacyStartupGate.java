package app.launch.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Start-up gate of the application. The application registers its callback first; init installs the
 * gate: until the privacy agreement is agreed only the launcher and the activities the callback allows
 * may start, any other is finished and the splash shown instead. launch marks the start-up done once
 * the agreement is agreed, and agree records an agreement given on the splash.
 */
public final class PrivacyStartupGate {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public LaunchCallback callback;
        public Application application;
        public boolean launched;
        public Gate gate;

        public final void register(LaunchCallback callback) {
            this.callback = callback;
        }

        /** Runs once as the application is created, agreed or not. */
        public final void init(Application application) {
            this.application = application;
            launched = false;
            gate = new Gate();
            application.registerActivityLifecycleCallbacks(gate);
        }

        /** Runs once the privacy agreement is agreed; later calls do nothing. */
        public final void launch(Application application) {
            if (launched) {
                return;
            }
            launched = true;
            this.application = application;
            if (gate != null) {
                application.unregisterActivityLifecycleCallbacks(gate);
                gate = null;
            }
        }

        public final boolean isPrivacyAgreed() {
            return callback != null && callback.isPrivacyAgreed();
        }

        /** The user agreed on the splash: the application stores it, then the start-up goes on. */
        public final void agree(Context context) {
            if (callback != null && !callback.isPrivacyAgreed()) {
                callback.onPrivacyAgreed();
            }
            launch(application != null ? application : (Application) context.getApplicationContext());
        }

        public final boolean isAllowedBeforeAgreement(Activity activity) {
            Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            ComponentName launcherComponent = launcher != null ? launcher.getComponent() : null;
            if (launcherComponent != null && launcherComponent.getClassName().equals(activity.getClass().getName())) {
                return true;
            }
            Class<? extends Activity>[] allowed = callback != null ? callback.allowedStartActivities() : null;
            if (allowed != null) {
                for (Class<? extends Activity> clazz : allowed) {
                    if (clazz == activity.getClass()) {
                        return true;
                    }
                }
            }
            return false;
        }

        public interface LaunchCallback {
            void startSplash(Context context);

            boolean isPrivacyAgreed();

            void onPrivacyAgreed();

            Class<? extends Activity>[] allowedStartActivities();
        }

        /** Finishes an activity started before the agreement that the callback does not allow, and shows the splash. */
        public final class Gate implements Application.ActivityLifecycleCallbacks {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (launched || callback == null || callback.isPrivacyAgreed() || isAllowedBeforeAgreement(activity)) {
                    return;
                }
                activity.finish();
                callback.startSplash(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        }
    }
}
