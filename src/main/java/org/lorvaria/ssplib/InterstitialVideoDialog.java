package org.lorvaria.ssplib;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

/** The house interstitial's video dialog: plays the offer's video (a tap: click) with a close button. */
public final class InterstitialVideoDialog extends Dialog {

    private final VideoView videoView;
    private InterstitialDialog.IDialogEventListener listener;

    public InterstitialVideoDialog(int themeResId, Activity activity, SspAdOffer offer) {
        super(activity, themeResId);
        setContentView(R.layout.ssp_interstitial_video_dialog);
        setCancelable(false);
        videoView = findViewById(R.id.interstitial_video);
        String videoUrl = offer.getAdMainImageUrl();
        if (!videoUrl.isEmpty()) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.start();
        }
        videoView.setOnClickListener(new View.OnClickListener() {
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

    public final void setOnIEventListener$ssplib_1_5_7_beta01_glide4xRelease(InterstitialDialog.IDialogEventListener listener) {
        this.listener = listener;
    }

    /** How far the video has played, in milliseconds. */
    public final int getVideoProgressMills$ssplib_1_5_7_beta01_glide4xRelease() {
        return videoView.getCurrentPosition();
    }
}
