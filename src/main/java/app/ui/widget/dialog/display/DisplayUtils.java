package app.ui.widget.dialog.display;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.ui.widget.pay.support.DialogTitle;

/**
 * What a message dialog shows (title, message, buttons, listeners, how many seconds it stays up:
 * 0 keeps it until closed), made by its Builder and shown over an activity.
 */
public final class DisplayUtils {

    public final boolean cancelable;
    public final boolean canceledOnTouchOutside;
    public final DialogTitle title;
    public final CharSequence message;
    public final boolean positiveButton;
    public final DialogInterface.OnClickListener negativeListener;
    public final DialogInterface.OnDismissListener dismissListener;
    public final DialogInterface.OnCancelListener cancelListener;
    public final int duration;

    public DisplayUtils(Builder builder) {
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.title = builder.title;
        this.message = builder.message;
        this.positiveButton = builder.positiveButton;
        this.negativeListener = builder.negativeListener;
        this.dismissListener = builder.dismissListener;
        this.cancelListener = builder.cancelListener;
        this.duration = builder.duration;
    }

    public final AlertDialog show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        if (title != null && title.text != null && title.text.length() > 0) {
            SpannableString text = new SpannableString(title.text);
            if (title.bold) {
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
            }
            b.setTitle(text);
        }
        b.setMessage(message);
        b.setCancelable(cancelable);
        if (positiveButton) {
            b.setPositiveButton(android.R.string.ok, null);
        }
        if (negativeListener != null) {
            b.setNegativeButton(android.R.string.cancel, negativeListener);
        }
        b.setOnDismissListener(dismissListener);
        b.setOnCancelListener(cancelListener);
        final AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, duration * 1000L);
        }
        return dialog;
    }

    public static final class Builder {
        public boolean cancelable;
        public boolean canceledOnTouchOutside;
        public DialogTitle title;
        public CharSequence message;
        public boolean positiveButton;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnCancelListener cancelListener;
        public int duration;

        public final Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public final Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public final Builder setTitle(DialogTitle title) {
            this.title = title;
            return this;
        }

        public final Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public final Builder setPositiveButton(boolean show) {
            this.positiveButton = show;
            return this;
        }

        public final Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public final Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public final Builder setCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public final Builder setDuration(int seconds) {
            this.duration = seconds;
            return this;
        }

        public final DisplayUtils build() {
            return new DisplayUtils(this);
        }
    }
}
