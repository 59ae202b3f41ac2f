/*
 * Singleton that counts started activities and listens for broadcasts that either request a patch
 * check or end the process so a patch can take effect. Screen intents and other unmatched actions
 * call scheduleCheck. The debug-only action sets a pending flag and, when no activity is started,
 * posts a one-minute delayed message. The delayed handler then broadcasts the second action, and
 * receiving it kills the process if still no activity is started. Every tenth activity stop also
 * triggers scheduleCheck.
 */
package app.patch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import app.loader.AppBootstrap;
import app.loader.ChooserHolder;
import app.device.CoreSdk;

@SuppressLint("LongLogTag")
public class PatchTriggerReceiver extends BroadcastReceiver
        implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until PatchManager handles message 1 in a debug build; scheduleRestart posts nothing
     * while it is null.
     */
    public Handler handler;

    /**
     * Set by both custom actions; scheduleRestart posts nothing unless it is true, and this class
     * never clears it.
     */
    public boolean checkPending;

    /**
     * Registered both as broadcast receiver and as lifecycle callback, so the activity count and
     * the broadcast logic share state.
     */
    public static PatchTriggerReceiver instance = new PatchTriggerReceiver();


    /**
     * Number of started but not yet stopped activities, kept at zero or above; zero counts as
     * background.
     */
    public transient int activeCount;


    /**
     * Register lifecycle callbacks
     */
    public static void registerLifecycleCallbacks() {
        Application app = CoreSdk.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(instance);
        }
    }

    /**
     * Register broadcast listeners for exterior control
     */
    public static void registerReceivers() {
        if (CoreSdk.isDebugEnabled()) {
            // The debug action is registered only when debug is enabled, while the second action
            // is always registered.
            IntentFilter filter = new IntentFilter("_a_p_m_r_a_s_a_p");

            // Run for debug env
            registerLocal(CoreSdk.getContext(), filter);
        }
        IntentFilter selfFilter = new IntentFilter("_a_p_r_a_s_a_p");
        registerLocal(CoreSdk.getContext(), selfFilter);
    }

    private static void registerLocal(Context context, IntentFilter filter) {
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it; older versions register without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(PatchTriggerReceiver.instance, filter,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(PatchTriggerReceiver.instance, filter);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if ("_a_p_m_r_a_s_a_p".equals(action)) {
            checkPending = true;
            scheduleRestart();
        } else if ("_a_p_r_a_s_a_p".equals(action)) {
            checkPending = true;
            // The kill runs on a new thread and only while no activity is started.
            if (activeCount <= 0) {
                new Thread(killer).start();
            }
        } else {
            // try check with new config
            PatchManager manager = (PatchManager) ChooserHolder.getChooser();
            manager.scheduleCheck();
        }
    }

    /**
     * Sends the debug action to this package only; PatchManager calls this for message 5.
     */
    public static void broadcastPatchRequest() {
        Context context = CoreSdk.getContext();
        Intent refreshIntent = new Intent("_a_p_m_r_a_s_a_p");
        refreshIntent.setPackage(context.getPackageName());
        context.sendBroadcast(refreshIntent);
    }

    public class DelayedHandler extends Handler {
        public DelayedHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            // The activity count is checked again on delivery, so a user who returns within the
            // minute stops the kill broadcast.
            if (activeCount <= 0) {
                Context context = CoreSdk.getContext();
                Intent removeListeners = new Intent("_a_p_r_a_s_a_p");
                removeListeners.setPackage(context.getPackageName());
                context.sendBroadcast(removeListeners);

            }
        }
    }

    public void scheduleRestart() {
        if (checkPending && activeCount <= 0) {
            Handler h = handler;
            if (h != null) {
                // Replacing any queued message restarts the one-minute countdown on each call.
                h.removeMessages(16);
                handler.sendEmptyMessageDelayed(16, TimeUnit.MINUTES.toMillis(1));
            }
        }
    }

    /**
     * Total activity stops since start, used to space out checks.
     */
    public int stopCount;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activeCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The decrement is clamped at zero, so an unmatched stop cannot make the count negative.
        activeCount = Math.max(--activeCount, 0);
        ++stopCount;

        if (!AppBootstrap.isInitialized()) {
            return;
        }

        // Checks run on the 10th, 20th and later stops; stops before initialization still advance
        // the counter but trigger nothing.
        if (stopCount % 10 == 0) {
            // try check with new config
            PatchManager manager = (PatchManager) ChooserHolder.getChooser();
            manager.scheduleCheck();
        }

        if (CoreSdk.isDebugEnabled()) {
            scheduleRestart();
        }

    }

    public Runnable killer = new Runnable() {
        @Override
        public void run() {
            Process.killProcess(Process.myPid());
        }
    };

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
