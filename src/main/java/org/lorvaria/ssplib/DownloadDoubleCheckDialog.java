package org.lorvaria.ssplib;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Asks before a house ad's app is downloaded: the app's name, version and developer; download or cancel. */
public final class DownloadDoubleCheckDialog extends Dialog {

    private IDownLoadPopListener listener;

    public DownloadDoubleCheckDialog(Context context, int themeResId, SspAdOffer offer) {
        super(context, themeResId);
        setContentView(R.layout.ssp_download_double_check);
        setCancelable(false);
        ((TextView) findViewById(R.id.ssp_download_app_name)).setText(offer.getAppName$ssplib_1_5_7_beta01_glide4xRelease());
        ((TextView) findViewById(R.id.ssp_download_app_version)).setText(offer.getAppVer$ssplib_1_5_7_beta01_glide4xRelease());
        ((TextView) findViewById(R.id.ssp_download_app_developer)).setText(offer.getAdvertiserName$ssplib_1_5_7_beta01_glide4xRelease());
        findViewById(R.id.ssp_download_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
        findViewById(R.id.ssp_download_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    public void setIDownLoadPopListener(IDownLoadPopListener listener) {
        this.listener = listener;
    }

    public IDownLoadPopListener getIDownLoadPopListener() {
        return listener;
    }
}
