/*
 * Builds the in-app update dialog from promo data and publishes it in a static slot, so a
 * main-thread handler can later push download progress to it or dismiss it. buildDialog fills in
 * the title, message and confirm button, and adds an exit button when the promo asks for one. It
 * stores the dialog as current and registers lifecycle callbacks that clear that slot when the
 * host activity is destroyed. It then shows a default header and, if an image loader is
 * configured, loads the promo image asynchronously, reporting success or failure to analytics.
 */
package app.update.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.nox.R;

import app.nox.util.AnalyticsEvents;
import app.nox.util.NeptuneSender;

import app.promo.PromoImageLoader;

import core.promo.helpers.PromoInfo;
import app.update2.UpdateReceiver;

/**
 * Dialog for in-app update.
 */
@SuppressLint("LongLogTag")
public class UpdateProgressDialogPresenter extends BaseUpdateDialogPresenter {

    /**
     * The dialog the handler acts on; buildDialog replaces it, and the lifecycle callback clears
     * it only while it still points at the dialog built for the destroyed activity.
     */
    public static AppUpdateDialog currentDialog = null;

    public UpdateProgressDialogPresenter(boolean dismissPrevious, boolean enableActionLimit) {
        super(dismissPrevious, enableActionLimit);
    }

    public static AppUpdateDialog getCurrentDialog() {
        return currentDialog;
    }

    /**
     * Bound to the main looper, so messages sent from any thread reach the dialog on the UI
     * thread; while no dialog is current, every message is ignored.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Code 666 carries the progress value under the bundle key "num"; Bundle.getInt yields
            // 0 if the key is absent.
            if (msg.what == 666) {
                if (getCurrentDialog() != null) {
                    getCurrentDialog().setProgress(msg.getData().getInt("num"));
                }
            }
            // Code 250 closes the current dialog without clearing the static slot.
            if (msg.what == 250) {
                if (getCurrentDialog() != null) {
                    getCurrentDialog().dismiss();
                }
            }
        }
    };

    @Override
    public Dialog buildDialog(final Activity activity, final PromoInfo promoInfo) {
        final Context appContext = activity.getApplicationContext();

        final AppUpdateDialog appUpdateDialog = new AppUpdateDialog(activity);
        appUpdateDialog.setTitleText(promoInfo.title);
        appUpdateDialog.setContent(promoInfo.message);
        // The confirm listener from the base class gets the application context rather than the
        // activity.
        appUpdateDialog.setPositiveButton(promoInfo.positiveText, true, createConfirmListener(appContext));
        if (promoInfo.showExitButton()) {
            appUpdateDialog.setNegativeButtonRes(R.string.app_dialog_exit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Sends the whole task to the background instead of finishing the activity or
                    // only closing the dialog.
                    activity.moveTaskToBack(true);
                }
            }, false);
        }

        final ImageView imageView = appUpdateDialog.getImageView();
        // Published before the dialog is returned or shown, so progress messages can reach it
        // right away.
        currentDialog = appUpdateDialog;
        final Application application = activity.getApplication();
        // One callback is registered per built dialog and unregisters itself once its activity is
        // destroyed, so the static field does not keep a dialog of a destroyed activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    // Identity check: a later buildDialog may already have installed a newer
                    // dialog, which must not be cleared here.
                    if (currentDialog == appUpdateDialog) {
                        currentDialog = null;
                    }
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        // Load default header icon first
        Drawable defaultHeader = UpdateReceiver.getInstance().getConfig().getDefaultDrawable(appContext);
        // The config may supply no default drawable, in which case the header image is left as the
        // dialog sets it.
        if (null != defaultHeader) {
            appUpdateDialog.setImage(defaultHeader);
        }

        // Only load image if helper available
        final PromoImageLoader statusBarHelper = UpdateReceiver.getInstance().getConfig().getStatusBarHelper();
        // With no loader configured, only the default header is shown.
        if (null != statusBarHelper) {
            statusBarHelper.load(activity, promoInfo.imageUrl, new PromoImageLoader.Defaults() {
                @Override
                public void onLoadSuccess(final Bitmap bitmap) {
                    // The result is applied through runOnUiThread, because views may only be
                    // touched on the UI thread and the loader callback is not guaranteed to run
                    // there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NeptuneSender.send(67305333,
                                    AnalyticsEvents.imageLoadEvent(getCreatedTime(), promoInfo.imageUrl, 1),
                                    true);
                            imageView.setImageBitmap(bitmap);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onLoadFailed(String reason) {
                    // A failure is only reported, with flag 0 instead of 1, and the header keeps
                    // the default image.
                    NeptuneSender.send(67305333,
                            AnalyticsEvents.imageLoadEvent(getCreatedTime(), promoInfo.imageUrl, 0),
                            true);
                }
            });
        }

        return appUpdateDialog;
    }
}
