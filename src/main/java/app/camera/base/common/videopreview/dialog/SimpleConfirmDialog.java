package app.camera.base.common.videopreview.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import android.view.Gravity;
import com.lanbezo.camerahorcts.R;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.base.dl.widget.dialog.BasePreviewDialog;

public final class SimpleConfirmDialog extends BasePreviewDialog {
    public final String content;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;
    public final String title;

    public SimpleConfirmDialog(Activity activity, String title, String content, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        super(activity);
        this.title = title;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2w);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        window = getWindow();
        if (window != null) {
            window.setLayout(-2, -2);
        }
        TextView textView = (TextView) findViewById(com.kwad.sdk.R.id.title);
        if (textView != null) {
            textView.setText(this.title);
        }
        textView = (TextView) findViewById(com.kwad.sdk.R.id.content);
        if (textView != null) {
            textView.setText(this.content);
        }
        View findViewById = findViewById(R.id.ur);
        if (findViewById != null) {
            findViewById.setOnClickListener(view -> onConfirm(this, view));
        }
        setOnCancelListener(dialogInterface -> onCancel(this, dialogInterface));
    }

    public static final void onConfirm(SimpleConfirmDialog dialog, View view) {
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
    }

    public static final void onCancel(SimpleConfirmDialog dialog, DialogInterface dialogInterface) {
        dialog.onCancel.invoke();
    }
}
