/*
 * Shows a non-focusable tip dialog pinned to the top of the screen, with a title, message and
 * icon, and reports its lifecycle to an optional Companion listener. The constructor inflates the
 * layout, then onCreate installs it, sizes the window and wires the views. The close icon
 * dismisses the dialog, and a tap on the content marks it clicked. show notifies onShow, onStop
 * reports whether the content was tapped, and showAutoDismiss closes the dialog after a configured
 * delay.
 */
package app.camera.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.Gravity;
import androidx.annotation.DrawableRes;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.core.ui.dialog.widget.BaseFloatingDialog;

public final class TipDialog extends BaseFloatingDialog {
    public final int iconRes;
    /**
     * Set when the content is tapped and handed to showIndicatorView on stop. Nothing resets it,
     * so a reused instance keeps reporting true.
     */
    public boolean clicked;
    public Companion listener;
    public final String title;
    public View contentView;
    public final String message;
    public final Activity activity;
    public TipDialog(
            Activity activity,
            String title,
            String message,
            @DrawableRes int iconRes) {
        super(activity, R.style.yx);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        // Inflated once with no parent, so this same root is installed in onCreate and given the
        // content click listener in initViews.
        this.contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.m5, null);
    }

    public static final void dismissOnClick(TipDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void dismissIfShowing(TipDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The listener runs before the flag is set, and this handler does not dismiss the dialog
     * itself.
     */
    public static final void onConfirmClick(TipDialog dialog, View view) {
        Companion companion = dialog.listener;
        if (companion != null) {
            companion.onClick();
        }
        dialog.clicked = true;
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped when the host activity is finishing or destroyed, or when the
        // dialog is not showing. That makes repeated or late calls a no-op.
        if (activity.isFinishing() || activity.isDestroyed() || !this.isShowing()) return;
        super.dismiss();
    }


    public final Activity getActivity() {
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = this.contentView;
        this.setContentView(contentView);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }

        Window window1 = this.getWindow();
        WindowManager.LayoutParams attributes = window1 != null? window1.getAttributes() : null;
        if (attributes != null) attributes.width  = WindowManager.LayoutParams.MATCH_PARENT;
        if (attributes != null) attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces any flags already in the attributes with FLAG_NOT_FOCUSABLE
        // alone, so the dialog does not take input focus.
        if (attributes != null) attributes.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        Window window2 = this.getWindow();
        if (window2 != null) {
            window2.setAttributes(attributes);
        }

        Window window3 = this.getWindow();
        if (window3 != null) {
            window3.setWindowAnimations(R.style.yk);
        }
        // Together with setCancelable(false) and the empty onBackPressed, this stops outside
        // touches and Back from closing the dialog.
        this.setCanceledOnTouchOutside(false);

        // Must follow setContentView, because the findViewById lookups in initViews search the
        // installed content.
        this.initViews();
        this.setCancelable(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dialog.onStop runs when the dialog is dismissed, so the listener learns whether the
        // content was tapped before it closed.
        Companion companion = this.listener;
        if(companion != null) {
            companion.showIndicatorView(this.clicked);
        }
    }

    @Override
    public void show() {
        super.show();

        Companion companion = this.listener;
        if (companion != null) {
            companion.onShow();
        }
    }


    @Override
    public void onBackPressed() {
        // Back presses are ignored while the tip is shown.
    }

    public final void showAutoDismiss() {
        // Returning early when already showing means repeated calls neither show again nor
        // schedule extra timers.
        if(this.isShowing()) return;

        this.show();

        // Example: a delay of 5 seconds posts after 5000 ms. If the dialog was already closed by
        // then, dismissIfShowing does nothing.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> dismissIfShowing(this),
                        Flags.getDelaySeconds() * 1000L);
    }

    /**
     * Returns this so the listener can be set in a chain, for example before showAutoDismiss.
     */
    public final TipDialog setListener(Companion listener) {
        this.listener = listener;
        return this;
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initViews() {
        TextView titleView = this.findViewById(R.id.b56);
        TextView messageView = this.findViewById(R.id.ayu);
        // An empty title or message leaves the layout's own text in place.
        if(this.title.length() > 0 && titleView != null) {
            titleView.setText(this.title);
        }

        if(this.message.length() > 0 && messageView != null) {
            messageView.setText(this.message);
        }

        ImageView closeView = this.findViewById(R.id.ix);
        if(closeView != null) {
            closeView.setOnClickListener(view -> dismissOnClick(this, view));
        }

        ImageView iconView = this.findViewById(R.id.ba2);
        if(iconView != null) {
            iconView.setImageDrawable(this.getContext().getDrawable(iconRes));
        }

        View root = this.contentView;
        if(root != null) {
            // This listener covers the whole content. Taps on the close icon go to that icon's own
            // listener instead.
            root.setOnClickListener(view -> onConfirmClick(this, view));
        }

    }


    /**
     * Callbacks to the dialog's owner: onShow after show, onClick on a content tap, and
     * showIndicatorView on stop with the clicked flag.
     */
    public interface Companion {
        void onShow();
        void onClick();
        void showIndicatorView(boolean clicked);
    }
    static {
        StringDecoder.decode("IwtKMCMOHlAzBAILTTwCDy5QNAEODQ==");
    }
}
