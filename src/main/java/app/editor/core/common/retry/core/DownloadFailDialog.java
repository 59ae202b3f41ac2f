package app.editor.core.common.retry.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

/**
 * Tells that a material failed to download: retry, or close (giving up). Backing out of it counts
 * as dismissing.
 */
public class DownloadFailDialog extends Dialog {
    public interface Listener {
        /** The retry button. */
        void onClickRetry();

        /** Backed out of. */
        void onDismiss();

        /** The close button: the user gives the material up. */
        void onShow();
    }

    public Listener listener;

    public DownloadFailDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(activity);
        message.setText(R.string.screens_edit_download_failed);
        Button retry = new Button(activity);
        retry.setText(R.string.screens_edit_retry);
        retry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickRetry();
            }
        });
        Button close = new Button(activity);
        close.setText(R.string.screens_edit_close);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShow();
            }
        });
        root.addView(message);
        root.addView(retry);
        root.addView(close);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public static DownloadFailDialog create(Activity activity) {
        return new DownloadFailDialog(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows the dialog if it is not on show yet. */
    public void start() {
        if (!isShowing()) {
            show();
        }
    }
}
