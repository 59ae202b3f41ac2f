/*
 * Centred dialog showing an image, a description and confirm and close buttons, built in the
 * constructor by setting the content, styling the window and wiring the views, in that order. Each
 * button first passes a short-click throttle, then notifies the listener and dismisses, and the
 * back key also reports a cancel. The caller fills the image and text afterwards through setImage
 * and setDescription.
 */
package app.ad.splash;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.filter.camera.widget.R;

import app.camera.util.ClickThrottle;
import app.graphics.bitmap.DialogUtils;

public class ResourceNotSupportDialog extends Dialog implements View.OnClickListener {

    public Companion listener;
    public TextView descView;
    public ImageView titleImage;

    public ResourceNotSupportDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // Content must exist before initViews, which looks up the buttons and fields inside it.
        setContentView(R.layout.resource_not_support_dialog_layout);
        setupWindow();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Because the dialog is cancelable, super closes it first; the listener then hears
        // onCancel.
        super.onBackPressed();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        // A throttled tap returns early and leaves the dialog open; a click from any other view id
        // skips the listener and only dismisses.
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            if (!ClickThrottle.allowShortClick()) {
                return;
            }
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == R.id.close_btn) {
            if (!ClickThrottle.allowShortClick()) {
                return;
            }
            if (null != listener) {
                listener.onCancel();
            }
        }

        DialogUtils.dismissSafely(this);
    }

    public void setListener(Companion listener) {
        this.listener = listener;
    }

    public final void setupWindow() {
        Window window = getWindow();
        if (null == window) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // 设置宽度为屏幕宽度
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // 带弹出和退出的动画效果
        window.setWindowAnimations(R.style.square_moment_report_dialog_style);

        // 输入法显示模式 adjustResize 当有键盘出现时，Activity自动调整大小以显示键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setCanceledOnTouchOutside(false);
        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true);
    }

    public interface Companion {

        void onConfirm();

        void onCancel();
    }

    public void setImage(@DrawableRes int imageRes) {
        // titleImage stays null when the layout lacks that id; the same guard protects
        // setDescription.
        if (titleImage != null) {
            titleImage.setImageResource(imageRes);
        }
    }

    public void setDescription(@StringRes int resId) {
        if (descView != null) {
            descView.setText(resId);
        }
    }

    public final void initViews() {
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        // findViewById infers the field types here; both lookups run after setContentView in the
        // constructor.
        descView = findViewById(R.id.desc_view);
        titleImage = findViewById(R.id.img_title);
    }
}
