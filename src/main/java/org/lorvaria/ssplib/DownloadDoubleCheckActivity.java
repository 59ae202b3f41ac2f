package org.lorvaria.ssplib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

import core.base.common.EventTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class DownloadDoubleCheckActivity extends Activity {
    public static SspAdOffer mAdOffer;
    public static String downloadUrl;
    public static String dt;
    public static File filePath;
    public static String mimeTypeFromUrl;
    public static final Companion Companion = new Companion(null);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogAndShow();
    }


    private void initDialogAndShow() {
        if (mAdOffer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        }
        final DownloadDoubleCheckDialog dialog = new DownloadDoubleCheckDialog
                (DownloadDoubleCheckActivity.this, R.style.interstitial_dialog, mAdOffer);
        dialog.setIDownLoadPopListener
                (new IDownLoadPopListener() {
                    @Override public void onAdClose() {
                        dialog.dismiss();
                        finish();
                    }


                    @Override public void onAdClick() {
                        dialog.dismiss();
                        SspAdClickHelper.INSTANCE
                                .performRealDownload(getApplicationContext(),
                                        Companion.getMAdOffer(), Companion.getDownloadUrl(), Companion.getDt(),
                                        Companion.getFilePath(), Companion.getMimeTypeFromUrl());
                        finish();
                    }
                });
        IDownLoadPopListener iDownLoadPopListener = dialog.getIDownLoadPopListener();
        DownloadHelper
                .putListener(StringDecoder.decode(""), iDownLoadPopListener);
        dialog.show();
        EventTracker.trackEvent(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }


    public static final class Companion {
        public Companion() {
        }


        public final SspAdOffer getMAdOffer() {
            if (mAdOffer == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            return mAdOffer;
        }


        public final void setMAdOffer(SspAdOffer adOffer) {
            Intrinsics.checkNotNullParameter(adOffer, StringDecoder.decode(""));
            mAdOffer = adOffer;
        }


        public final String getDownloadUrl() {
            if (downloadUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            return downloadUrl;
        }


        public final void setDownloadUrl(String url) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            downloadUrl = url;
        }


        public final String getDt() {
            if (dt == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            return dt;
        }


        public final void setDt(String value) {
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            dt = value;
        }


        public final File getFilePath() {
            if (filePath == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
            return filePath;
        }


        public final void setFilePath(File file) {
            Intrinsics.checkNotNullParameter(file, StringDecoder.decode(""));
            filePath = file;
        }


        public final String getMimeTypeFromUrl() {
            return mimeTypeFromUrl;
        }


        public final void setMimeTypeFromUrl(String mimeType) {
            mimeTypeFromUrl = mimeType;
        }


        public final void startActivity(Context context, SspAdOffer offer, String url, String dtValue,
                                        File file, String mimeType) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(offer, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(dtValue, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(file, StringDecoder.decode(""));
            setMAdOffer(offer);
            setDownloadUrl(url);
            setDt(dtValue);
            setFilePath(file);
            setMimeTypeFromUrl(mimeType);
            Intent intent = new Intent(context, DownloadDoubleCheckActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }


        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
