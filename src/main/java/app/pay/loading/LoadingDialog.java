/*
 * Shows a blocking loading dialog: onCreate inflates its layout, centres the window and sizes it
 * to wrap its content, and turns off every cancel route. Cancelling by touching outside and the
 * cancel path are both disabled, and onBackPressed is overridden to do nothing.
 */
package app.pay.loading;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import android.view.Gravity;
import com.brilaria.norvavio.R;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.camera.ui.base.BaseDialog;

public final class LoadingDialog extends BaseDialog {
    public LoadingDialog(Activity context) {
        super(context);
        // The base constructor has already received the context, so this null check runs only
        // after super.
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_vip_buy_success_loading_dialog_layout);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
        }
        Window dialogWindow2 = getWindow();
        WindowManager.LayoutParams lp = dialogWindow2 != null ? dialogWindow2.getAttributes() : null;
        if (lp != null) {
            // -2 is WRAP_CONTENT, so the window shrinks to the layout instead of filling the
            // screen.
            lp.width = -2;
        }
        if (lp != null) {
            lp.height = -2;
        }
        Window dialogWindow3 = getWindow();
        if (dialogWindow3 != null) {
            // The edited attributes are written back so the window applies the new size.
            dialogWindow3.setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
