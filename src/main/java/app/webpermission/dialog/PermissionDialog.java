/*
 * Shows a two-button permission prompt built from a layout resource and reports the user's choice
 * to a Callback2 listener. The constructor keeps the Activity that dpToPx later uses. onCreate
 * inflates the layout and binds the four views, so the text setters and adjustLayoutWidth work
 * only after the dialog has been created; before that their view fields are still null. Either
 * button first notifies the callback, if one is set, and then dismisses the dialog.
 */
package app.webpermission.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.solrirel.libexportedwebview.R;

public class PermissionDialog extends Dialog {

    /**
     * These view references stay null until onCreate assigns them from the inflated layout.
     */
    public LinearLayout contentLayout;
    public TextView titleView;
    public TextView descView;
    public TextView confirmView;
    public TextView cancelView;
    /**
     * May stay null, in which case a button tap only dismisses the dialog.
     */
    public Callback2 callback;

    public Activity activity;

    public PermissionDialog(Activity context) {
        super(context, R.style.tersearch_dialog);
        activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tersearch_dialog_web_permission);

        contentLayout = (LinearLayout) findViewById(R.id.search_web_permission_layout);
        titleView = (TextView) findViewById(R.id.search_web_permission_title);
        descView = (TextView) findViewById(R.id.search_web_permission_desc);
        cancelView = (TextView) findViewById(R.id.search_web_permission_cancel);
        confirmView = (TextView) findViewById(R.id.search_web_permission_confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCancel();
                }
                // Dismisses only after the callback returns, so the callback runs while the dialog
                // is still showing.
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });

    }

    /**
     * Writes into the custom title view instead of the window title, which FEATURE_NO_TITLE
     * removes.
     */
    @Override
    public void setTitle(int title) {
        titleView.setText(title);
    }

    public void setCancelText(int id) { cancelView.setText(id);}

    public void setConfirmText(int id) { confirmView.setText(id); }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setDescText(String text) {
        descView.setText(text);
    }

    /**
     * Makes the content 50dp narrower than the screen. For example, a screen 1080px wide at
     * density 3.0 gives 1080 - 150 = 930px. The cast requires the content layout's parent to use
     * FrameLayout params.
     */
    public void adjustLayoutWidth() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - dpToPx(activity, 50f);
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.setLayoutParams(params);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 50dp at density
     * 2.625 is 131.25, plus 0.5 is 131.75, which casts to 131.
     */
    public final int dpToPx(Context context, float dp) {
        final Resources res = context.getResources();
        final DisplayMetrics metrics = res.getDisplayMetrics();
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * Each button tap calls exactly one of these methods before the dialog dismisses.
     */
    public interface Callback2 {
        /**
         * 用户点击了允许
         */
        void onConfirm();

        /**
         * 用户点击了取消
         */
        void onCancel();
    }
}
