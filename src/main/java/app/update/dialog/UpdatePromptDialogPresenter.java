/*
 * Builds the update prompt as a standard AlertDialog with the promo title, message and confirm
 * button, plus an exit button when the promo enables it, shown in a transparent window over a
 * dimmed background.
 */
package app.update.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.nox.R;

import core.promo.helpers.PromoInfo;

/**
 * Prompt dialog.
 */
@SuppressLint("LongLogTag")
public class UpdatePromptDialogPresenter extends BaseUpdateDialogPresenter {

    public UpdatePromptDialogPresenter(boolean dismissPrevious, boolean enableActionLimit) {
        super(dismissPrevious, enableActionLimit);
    }

    @Override
    public Dialog buildDialog(final Activity activity, PromoInfo promoInfo) {
        final Context appContext = activity.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
                .setTitle(promoInfo.title)
                .setMessage(promoInfo.message)
                .setPositiveButton(promoInfo.positiveText, createConfirmListener(appContext));
        if (promoInfo.showExitButton()) {
            // A null listener still closes the dialog, because AlertDialog buttons dismiss it by
            // default.
            builder.setNegativeButton(R.string.app_dialog_exit, null);
        }

        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // getWindow can return null, so window styling is skipped in that case.
        if (null != window) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The dim scale runs from 0 (no dimming) to 1 (fully dark), so 0.6 darkens the content
            // behind the dialog strongly.
            window.setDimAmount(0.6f);
        }

        return alertDialog;
    }
}
