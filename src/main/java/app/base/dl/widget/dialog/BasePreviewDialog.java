package app.base.dl.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the video preview's small two-button and prompt dialogs (AdSlot2, PromptDialog,
 * SimpleConfirmDialog): an AppCompat dialog of the activity that shows it.
 */
public class BasePreviewDialog extends AppCompatDialog {

    public BasePreviewDialog(Activity activity) {
        super(activity);
    }
}
