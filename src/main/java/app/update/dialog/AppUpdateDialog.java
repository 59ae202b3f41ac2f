/*
 * Builds a modal update prompt from the nox_dialog layout, with an optional image, title, message,
 * two buttons and a progress row. The constructor looks up the views and hides all but the message
 * and button row, and each chainable setter reveals the part it fills, so a caller sees only what
 * it sets. The positive button either dismisses at once or, for an auto-installed APK prompt,
 * swaps the buttons for the progress row, after which setProgress fills the bar and closes the
 * dialog at 100.
 */
package app.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.nox.R;

import app.guide.PromptActivity;
import app.update2.UpdateReceiver;

public class AppUpdateDialog extends Dialog {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final Button negButton;
    @NonNull
    public final Button posButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final RelativeLayout progressLayout;
    /**
     * Colour applied to a button's text when its setter gets accent true; read once in the
     * constructor, and the setters copy it at call time, so a change only affects buttons set
     * afterwards.
     */
    public int accentColor;

    public AppUpdateDialog(Context context) {
        super(context);
        Window window = getWindow();
        // requestFeature has to run before setContentView below, or the window throws; with no
        // window the styling is skipped.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(R.drawable.nox_dialog_bg);
            window.setDimAmount(0.6f);
        }
        accentColor = ContextCompat.getColor(context, R.color.app_update_accent_color);
        // Touching outside never closes the dialog, while back still cancels it unless a caller
        // turns cancelable off.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.nox_dialog);
        imageView = findViewById(R.id.dialog_img);
        imageView.setVisibility(View.GONE);
        titleView = findViewById(R.id.dialog_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.dialog_content);
        buttonContainer = findViewById(R.id.common_dialog_button_container);
        negButton = findViewById(R.id.dialog_neg_button);
        negButton.setVisibility(View.GONE);
        posButton = findViewById(R.id.dialog_pos_button);
        posButton.setVisibility(View.GONE);
        progressBar = findViewById(R.id.nox_dialog_progressBar);
        progressText = findViewById(R.id.nox_dialog_progressText);
        progressLayout = findViewById(R.id.nox_dialog_rl);
        progressLayout.setVisibility(View.GONE);
        // Keeps the window an ordinary application window attached to its activity rather than a
        // system overlay.
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public ImageView getImageView() {
        return imageView;
    }

    @NonNull
    public AppUpdateDialog setImage(@NonNull Drawable drawable) {
        // Showing the image is one-way: no method in this class hides it again.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public AppUpdateDialog setTitleText(@NonNull CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public AppUpdateDialog setContent(@NonNull CharSequence message) {
        // The message view is never hidden, so it stays on screen even when no message is set.
        contentView.setText(message);
        return this;
    }

    /**
     * Example: with autoInstall on, prompt type "apk" and a listener, a click hides the buttons,
     * shows the progress row, runs the listener and leaves the dialog open for setProgress; any
     * other combination, or a null listener, ends in dismiss.
     */
    @NonNull
    public AppUpdateDialog setPositiveButton(
            @NonNull CharSequence text, boolean accent, @Nullable final DialogInterface.OnClickListener listener) {
        posButton.setVisibility(View.VISIBLE);
        posButton.setText(text);
        // Without accent the button keeps the text colour from the layout.
        if (accent)
            posButton.setTextColor(accentColor);
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, the progress view is never shown and the dialog
                // dismisses right away.
                if (listener != null) {
                    // Auto-installing an APK keeps the dialog open and switches to the progress view
                    if (UpdateReceiver.getInstance().getConfig().isAutoInstall() && "apk".equals(PromptActivity.getPromptType())) {
                        buttonContainer.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.VISIBLE);
                    }
                    listener.onClick(AppUpdateDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                // The condition is read again after the listener has run; only with a listener and
                // the condition still true is dismiss skipped.
                if (listener == null || !(UpdateReceiver.getInstance().getConfig().isAutoInstall() && "apk".equals(PromptActivity.getPromptType()))) {
                    AppUpdateDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    @NonNull
    public AppUpdateDialog setNegativeButton(
            @NonNull CharSequence text,
            @Nullable DialogInterface.OnClickListener clickListener,
            boolean dismiss) {
        // This path never applies the accent colour; setNegativeButtonInternal with accent true
        // does.
        return setNegativeButtonInternal(text, false, clickListener, dismiss);
    }

    @NonNull
    public AppUpdateDialog setNegativeButtonRes(
            @StringRes int textRes,
            @Nullable DialogInterface.OnClickListener clickListener,
            boolean dismiss) {
        // The string resource is resolved through the dialog's context before delegating.
        CharSequence text = getContext().getString(textRes);
        return setNegativeButton(text, clickListener, dismiss);
    }

    /**
     * Takes a percentage: 42 sets the bar to 42 and the label to "42%"; exactly 100 dismisses
     * first and still updates both views, while values past 100 do not dismiss.
     */
    public void setProgress(int progressValue) {
        if (progressValue == 100)
            dismiss();
        progressBar.setProgress(progressValue);
        progressText.setText(progressValue + "%");
    }

    /**
     * The listener runs first with BUTTON_NEGATIVE as which, then the dialog closes only when
     * dismiss is true, so false suits a button that acts but keeps the prompt open.
     */
    @NonNull
    public final AppUpdateDialog setNegativeButtonInternal(
            @NonNull CharSequence text,
            boolean accent,
            @Nullable final DialogInterface.OnClickListener clickListener,
            final boolean dismiss) {
        negButton.setVisibility(View.VISIBLE);
        negButton.setText(text);
        if (accent)
            negButton.setTextColor(accentColor);
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(AppUpdateDialog.this, DialogInterface.BUTTON_NEGATIVE);
                if (dismiss)
                    AppUpdateDialog.this.dismiss();
            }
        });
        return this;
    }

}
