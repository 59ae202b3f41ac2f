package app.ad.splash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.filter.camera.widget.R;

import app.graphics.bitmap.DialogUtils;
import app.graphics.bitmap.ScreenUtils;

public class ConfirmDialog {

    public TextView confirmButton;
    public AlertDialog dialog;

    public ConfirmListener listener;

    public ConfirmDialog(Context context, CharSequence title, CharSequence description, ConfirmListener listener) {
        this.listener = listener;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_common_confirm, null, false);
        dialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .create();
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getDecorView().setPadding(ScreenUtils.dp2px(context, 26), 0, ScreenUtils.dp2px(context, 26), 0);
        }
        TextView titleView = contentView.findViewById(R.id.common_confirm_dialog_title);
        titleView.setText(title);

        if (TextUtils.isEmpty(description)) {
            contentView.findViewById(R.id.common_confirm_dialog_desc).setVisibility(View.GONE);
        } else {
            TextView textView = contentView.findViewById(R.id.common_confirm_dialog_desc);
            textView.setText(description);
        }

        confirmButton = contentView.findViewById(R.id.common_confirm_dialog_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onConfirm();
                    dismiss();
                }
            }
        });

        contentView.findViewById(R.id.common_confirm_dialog_close).setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onCancel();
                dismiss();
            }
        });
    }

    public void show() {
        DialogUtils.showSafely(dialog);
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismiss() {
        DialogUtils.dismissSafely(dialog);
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
