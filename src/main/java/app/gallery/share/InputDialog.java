package app.gallery.share;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbezo.camerahorcts.R;

import app.toast2.ToastUtils;
import com.bramerel.edit.free.CameraApp;

/**
 * 输入文字
 */
public class InputDialog extends Dialog {
    public EditText editText;
    public String inputText = "";

    public String hint;
    public InputCallback callback;

    public InputDialog(Context context, int theme, InputCallback callback, String hint) {
        super(context);
        this.callback = callback;
        this.hint = hint;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.a1b);

        TextView cancel = (TextView) findViewById(R.id.gk);
        cancel.setText(getContext().getString(R.string.dw));
        cancel.setOnClickListener(cancelListener);
        TextView sure = (TextView) findViewById(R.id.np);
        sure.setText(getContext().getString(R.string.ov));
        sure.setOnClickListener(confirmListener);

        TextView title = (TextView) findViewById(R.id.u_);
        title.setText(hint);

        editText = (EditText) findViewById(R.id.wa);
        ImageView icon = (ImageView) findViewById(R.id.v7);
        icon.setImageDrawable(getContext().getPackageManager().getApplicationIcon(getContext().getApplicationInfo()));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(params);
    }

    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            inputText = editText.getText().toString().trim();
            if (inputText.length() == 0) {
                ToastUtils.showToast(getContext(), CameraApp.getGlobalContext().getString(R.string.yb), Toast.LENGTH_LONG);
            } else {
                if (null != callback) callback.onInput(inputText);
                dismiss();
            }
        }
    };


    public interface InputCallback {
        void onInput(String inputText);
    }
}
