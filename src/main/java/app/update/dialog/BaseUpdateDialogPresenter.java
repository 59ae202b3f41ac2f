/*
 * Base for update dialog presenters that act as a PromoHost: a subclass builds the Dialog, and
 * createDialog wires it to the stored show and cancel callbacks, sets cancelability from the promo
 * and shows it. The callbacks must be set before createDialog, because its listeners call the
 * getters' results directly. A static weak reference holds the last dialog shown by a presenter
 * with keepReference, so a later presenter with dismissPrevious can close it before showing its
 * own.
 */
package app.update.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;

import core.promo.helpers.PromoInfo;
import app.promo.PromoStepCallback;
import app.promo.UpdatePromptListener;
import app.promo.PromoHost;
import app.update2.UpdateReceiver;

@SuppressLint("LongLogTag")
public abstract class BaseUpdateDialogPresenter implements PromoHost {
    /**
     * Shared by all presenters; weak so a dialog of a finished activity can be collected, and
     * empty at start so the first dismissPrevious finds nothing to close.
     */
    public static WeakReference<Dialog> currentDialog = new WeakReference<>(null);
    public final boolean dismissPrevious;
    public final boolean keepReference;
    /**
     * Taken when the presenter is constructed; the helper reads it through getCreatedTime to tag
     * the show and click events of one prompt.
     */
    public long createdTime;
    public PromoStepCallback<Context> showCallback;
    public PromoStepCallback<Context> confirmCallback;
    public PromoStepCallback<Context> cancelCallback;

    public BaseUpdateDialogPresenter(boolean dismissPrevious, boolean keepReference) {
        this.createdTime = System.currentTimeMillis();
        this.dismissPrevious = dismissPrevious;
        this.keepReference = keepReference;
    }

    public abstract Dialog buildDialog(final Activity activity, PromoInfo info);

    @Override
    public final void setShowCallback(PromoStepCallback<Context> showCallback) {
        this.showCallback = showCallback;
    }

    @Override
    public final void setConfirmCallback(PromoStepCallback<Context> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    /**
     * The argument is discarded; this host keeps no dismiss callback and createDialog sets no
     * dismiss listener.
     */
    @Override
    public final void setDismissCallback(PromoStepCallback<Context> dismissCallback) {
    }

    @Override
    public final void setCancelCallback(PromoStepCallback<Context> cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public final PromoStepCallback<Context> getCancelCallback() {
        return cancelCallback;
    }

    public final PromoStepCallback<Context> getConfirmCallback() {
        return confirmCallback;
    }

    /**
     * On click the checker, when configured, shows its indicator first, then the confirm callback
     * runs with the context passed in here.
     */
    public DialogInterface.OnClickListener createConfirmListener(final Context ctx) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UpdatePromptListener checker = UpdateReceiver.getInstance().getConfig().getBitmapChecker();
                if (checker != null) {
                    checker.showIndicatorView();
                }
                getConfirmCallback().call(ctx);
            }
        };
    }

    @Override
    public final long getCreatedTime() {
        return createdTime;
    }

    public final PromoStepCallback<Context> getShowCallback() {
        return showCallback;
    }

    @Override
    public final Dialog createDialog(final Activity activity, PromoInfo info) {
        // Callbacks receive the application context rather than the activity.
        final Context appCtx = activity.getApplicationContext();
        Dialog dialog = buildDialog(activity, info);
        // Runs on cancel, such as back on a non-forced dialog, not on a plain dismiss: the checker
        // is released before the cancel callback fires.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                UpdatePromptListener checker = UpdateReceiver.getInstance().getConfig().getBitmapChecker();
                if (checker != null) {
                    checker.release();
                }
                getCancelCallback().call(appCtx);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                getShowCallback().call(appCtx);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        // A forced promo cannot be cancelled with back, so its cancel listener does not fire that
        // way.
        if (info.isForced()) {
            dialog.setCancelable(false);
        } else {
            dialog.setCancelable(true);
        }
        if (dismissPrevious) {
            Dialog old = currentDialog.get();
            // Closing the old dialog comes before showing the new one; errors, such as its window
            // already being gone, are ignored.
            if (old != null && old.isShowing()) {
                try {
                    old.dismiss();
                } catch (Exception ignored) {
                }
            }
        }
        // Stored before show, so the reference points at this dialog even if show throws below.
        if (keepReference) {
            currentDialog = new WeakReference<>(dialog);
        }
        try {
            // A failed show is swallowed and the dialog is still returned to the caller.
            dialog.show();
        } catch (Exception ignored) {
        }
        // A forced update that may be minimized sends the app to the background instead of cancelling
        if (info.canMinimize() && info.isForced() && dialog instanceof AlertDialog) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            // AlertDialog creates its buttons during show, so this lookup has to follow the show
            // call above.
            Button negButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.moveTaskToBack(true);
                }
            });
        }
        return dialog;
    }
}
