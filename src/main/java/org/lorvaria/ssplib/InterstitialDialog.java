package org.lorvaria.ssplib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The house interstitial's image dialog: the offer's main image (a tap: click) and a close button. */
public final class InterstitialDialog extends Dialog {

    /** Hears the dialog's click and close. */
    public interface IDialogEventListener {
        void onAdClick();

        void onAdClose();
    }

    private IDialogEventListener listener;

    public InterstitialDialog(Context context, int themeResId, String mainImageUrl) {
        super(context, themeResId);
        setContentView(R.layout.ssp_interstitial_dialog);
        setCancelable(false);
        ImageView image = findViewById(R.id.interstitial_main_image);
        if (mainImageUrl != null && !mainImageUrl.isEmpty()) {
            Glide.with(context).load(mainImageUrl).into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
        findViewById(R.id.interstitial_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    public final void setOnICloseListener$ssplib_1_5_7_beta01_glide4xRelease(IDialogEventListener listener) {
        this.listener = listener;
    }
}
