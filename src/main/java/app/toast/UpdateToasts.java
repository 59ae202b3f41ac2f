/*
 * Static entry points that post update-related toasts to the main thread. Each swaps the caller's
 * context for the application context, then, on the main thread, asks the UpdateReceiver config
 * whether to skip that toast and returns early if so. Three of them show a plain long toast
 * through showToast. The install case goes through InstallToast instead, so it replaces any toast
 * a BaseToast is still holding.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

import com.nox.R;

import java.util.concurrent.Callable;

import app.helpers.ThreadUtil;

import core.promo.helpers.PromoInfo;

import app.update2.UpdateReceiver;

public class UpdateToasts {

    public static void showManualCheckToast(Context context) {
        // The application context lives as long as the app, so the posted task holds no activity
        // that may be gone by the time it runs.
        final Context appContext = context.getApplicationContext();
        ThreadUtil.runOnMainThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (UpdateReceiver.getInstance().getConfig().shouldSkipManualCheck(appContext)) {
                    return null;
                }

                showToast(appContext, appContext.getString(R.string.nox_manual_check_sj_toast));
                return null;
            }
        });
    }

    public static void showNoUpdateToast(Context context, PromoInfo promoInfo) {
        final Context appContext = context.getApplicationContext();
        // Copied to a final local so the anonymous Callable can capture it.
        final PromoInfo _promoInfo = promoInfo;
        ThreadUtil.runOnMainThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (UpdateReceiver.getInstance().getConfig().shouldSkipNoUpdate(appContext, _promoInfo)) {
                    return null;
                }

                showToast(appContext,
                        appContext.getString(R.string.app_update_manual_check_no_update_toast));
                return null;
            }
        });
    }

    public static void showStartDownloadToast(Context context, PromoInfo promoInfo) {
        final Context appContext = context.getApplicationContext();
        final PromoInfo _promoInfo = promoInfo;
        ThreadUtil.runOnMainThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (UpdateReceiver.getInstance().getConfig().shouldSkipStartDownload(appContext, _promoInfo)) {
                    return null;
                }

                showToast(appContext, appContext.getString(R.string.nox_start_download_toast));
                return null;
            }
        });
    }

    public static void showInstallToast(Context context, PromoInfo promoInfo) {
        final Context appContext = context.getApplicationContext();
        final PromoInfo _promoInfo = promoInfo;
        ThreadUtil.runOnMainThread(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (UpdateReceiver.getInstance().getConfig().shouldSkipInstall(appContext, _promoInfo)) {
                    return null;
                }

                // Only this path cancels the previous BaseToast-managed toast before showing.
                // Toasts made by showToast are not tracked there.
                new InstallToast().show(appContext, _promoInfo);
                return null;
            }
        });
    }

    /**
     * Does no thread switching of its own. The methods above call it only from inside their
     * main-thread tasks.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
