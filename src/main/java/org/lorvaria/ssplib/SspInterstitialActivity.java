package org.lorvaria.ssplib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.lorvaria.ssplib.util.Util;

import app.base.common.StringDecoder;

public final class SspInterstitialActivity extends Activity implements TrackView.ImpressMonitor {

    public InterstitialVideoDialog videoDialog;
    public Context mContext;
    public SspInterstitialAd sspInterstitialAd;
    public SspAdOffer mSspAdOffer;
    public ViewGroup mainDialogView;
    public TrackView mTrackView;
    public View mDialogImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        initData();
    }

    private void initData() {
        String adKey = getIntent().getStringExtra(StringDecoder.decode(
                ""));

        if (adKey == null || adKey.trim().isEmpty()) {
            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }

            finish();
            return;
        }

        sspInterstitialAd = SspInterstitialAdCacheHelper.INSTANCE.getAd(adKey);

        try {
            mSspAdOffer = sspInterstitialAd.getMSspAdOffer();
            if (mSspAdOffer == null) {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            finish();
            return;
        }

        renderAdWithType();
    }

    private void renderAdWithType() {
        if (mSspAdOffer.getAdType$ssplib_1_5_7_beta01_glide4xRelease() == SspAdConstants.AD_TYPE.INTERSTITIAL_VIDEO) {
            videoDialog = new InterstitialVideoDialog(R.style.interstitial_video_dialog, this, mSspAdOffer);
            mainDialogView = videoDialog.findViewById(R.id.video_root_view);
            if (mainDialogView == null) {
                throw new NullPointerException();
            }

            videoDialog.setOnIEventListener$ssplib_1_5_7_beta01_glide4xRelease(new InterstitialDialog.IDialogEventListener() {
                @Override
                public void onAdClick() {
                    if (SspSdkKt.DEBUG) {
                        Log.d(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                    if (sspInterstitialAd != null) {
                        IInterstitialAdEventListener listener = sspInterstitialAd.getMEventListener();
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    if (SspSdkKt.DEBUG) {
                        Log.d(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                    if (videoDialog != null) {
                        videoDialog.dismiss();
                    }
                    if (sspInterstitialAd != null) {
                        IInterstitialAdEventListener listener = sspInterstitialAd.getMEventListener();
                        if (listener != null) {
                            listener.onClose();
                        }
                    }

                    mSspAdOffer.onCloseTracked$ssplib_1_5_7_beta01_glide4xRelease(true);
                    if (sspInterstitialAd != null) {
                        sspInterstitialAd.destroy();
                    }
                    finish();
                }
            });

            if (videoDialog != null) videoDialog.show();

        } else {
            String mainImageUrl = mSspAdOffer.getAdMainImageUrl();
            InterstitialDialog dialog = new InterstitialDialog(this, R.style.interstitial_dialog, mainImageUrl);
            dialog.setOnICloseListener$ssplib_1_5_7_beta01_glide4xRelease(new InterstitialDialog.IDialogEventListener() {
                @Override
                public void onAdClick() {
                    SspAdClickHelper.INSTANCE.onClick(mContext, mSspAdOffer);

                    mSspAdOffer.setMacroVideo(
                            String.valueOf(System.currentTimeMillis()),
                            Util.getIp(),
                            StringDecoder.decode(""));

                    if (mSspAdOffer.setClicked()) {
                        if (sspInterstitialAd != null) {
                            IInterstitialAdEventListener listener = sspInterstitialAd.getMEventListener();
                            if (listener != null) {
                                listener.onClick();
                            }
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    if (SspSdkKt.DEBUG) {
                        Log.d(StringDecoder.decode(""),
                                StringDecoder.decode(""));
                    }
                    dialog.dismiss();
                    if (sspInterstitialAd != null) {
                        IInterstitialAdEventListener listener = sspInterstitialAd.getMEventListener();
                        if (listener != null) {
                            listener.onClose();
                        }
                    }

                    mSspAdOffer.onCloseTracked$ssplib_1_5_7_beta01_glide4xRelease(true);
                    if (sspInterstitialAd != null) {
                        sspInterstitialAd.destroy();
                    }
                    finish();
                }
            });

            dialog.show();
            View dialogView = dialog.findViewById(R.id.main_dialog);
            mainDialogView = (ViewGroup) dialogView;
            mDialogImageView = dialog.findViewById(R.id.interstitial_main_image);
            mDialogImageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Integer eventN = (event != null) ? event.getAction() : null;
                    if ((eventN != null) && (eventN == MotionEvent.ACTION_DOWN)) {

                        if (SspSdkKt.DEBUG) {
                            String debugStr = new StringBuilder().append(StringDecoder.decode("")).append((int) event.getRawX()).toString();
                            Log.d(StringDecoder.decode(""), debugStr);
                        }

                        if (SspSdkKt.DEBUG) {
                            String debugStr = StringDecoder.decode("") + (int) event.getRawY();
                            Log.d(StringDecoder.decode(""), debugStr);
                        }

                        downEventMacro(event);
                    } else if ((eventN != null) && (eventN == MotionEvent.ACTION_UP)) {
                        if (SspSdkKt.DEBUG) {
                            String debugStr = new StringBuilder().append(StringDecoder.decode("")).append((int) event.getRawX()).toString();
                            Log.d(StringDecoder.decode(""), debugStr);
                        }

                        if (SspSdkKt.DEBUG) {
                            String debugStr = StringDecoder.decode("") + (int) event.getRawY();
                            Log.d(StringDecoder.decode(""), debugStr);
                        }

                        upEventMacro(event);
                    }
                    return false;
                }
            });
        }

        if (mTrackView == null) {
            mTrackView = new TrackView(this, mainDialogView, mSspAdOffer);
            mTrackView.setImpressMonitor(this);
            View decorView = getWindow().getDecorView();
            ((ViewGroup) decorView).addView(mTrackView);
        }
    }

    @Override
    public void reportImpress() {
        if (mSspAdOffer.setImpressioned(mainDialogView, false)) {
            if (sspInterstitialAd != null) {
                IInterstitialAdEventListener listener = sspInterstitialAd.getMEventListener();
                if (listener != null) {
                    listener.onImpression();
                }
            }

            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
        }

    }

    private void downEventMacro(MotionEvent event) {
        mSspAdOffer.setMacroTouchDownEvent(
                String.valueOf(event != null ? event.getX() : null),
                String.valueOf(event != null ? event.getY() : null),
                String.valueOf(event != null ? event.getRawX() : null),
                String.valueOf(event != null ? event.getRawY() : null));
    }

    private void upEventMacro(MotionEvent event) {
        mSspAdOffer.setMacroTouchUpEvent(
                String.valueOf(event != null ? event.getX() : null),
                String.valueOf(event != null ? event.getY() : null),
                String.valueOf(event != null ? event.getRawX() : null),
                String.valueOf(event != null ? event.getRawY() : null));
    }

    @Override
    public int getVideoDisplayProgressMills() {
        int viewProgressDisplayMills = 0;
        if (videoDialog != null) {
            viewProgressDisplayMills = videoDialog.getVideoProgressMills$ssplib_1_5_7_beta01_glide4xRelease();
        }

        return viewProgressDisplayMills;
    }
}
