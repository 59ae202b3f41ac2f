package org.lorvaria.ssplib;

import android.content.Context;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * How a tap on an offer acts. The click types (deep link, market, download, landing page) are hidden strings, so
 * here the offer keeps its default click type, and a click opens the offer's click URL (its landing page).
 */
public final class SspAdClickHelper {

    public static final SspAdClickHelper INSTANCE = new SspAdClickHelper();

    private SspAdClickHelper() {
    }

    public static void determineClickType(SspAdOffer offer) {
    }

    public final void onClick(Context context, SspAdOffer offer) {
        String url = offer.getAdClickUrl$ssplib_1_5_7_beta01_glide4xRelease();
        if (url.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // no app opens the page
        }
    }

    /**
     * Downloads the offer's app (confirmed by the user) through the system's download manager into the given file;
     * the offer reports the download's start.
     */
    public final void performRealDownload(Context context, SspAdOffer offer, String downloadUrl, String dt,
                                          File filePath, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                .setDestinationUri(Uri.fromFile(filePath))
                .setTitle(dt)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (mimeType != null) {
            request.setMimeType(mimeType);
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        offer.onDownloadStart();
    }
}
