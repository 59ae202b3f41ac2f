package app.core.ui.dialog.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's small floating dialogs, each with its own theme.
 */
public class BaseFloatingDialog extends Dialog {

    public BaseFloatingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
