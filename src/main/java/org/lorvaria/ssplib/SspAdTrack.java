package org.lorvaria.ssplib;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Pings an offer's tracking URLs (impression, click, download, install, deep link) on the library's threads. */
public final class SspAdTrack {

    private SspAdTrack() {
    }

    public static void doTrack(List<String> trackUrls) {
        if (trackUrls == null || trackUrls.isEmpty()) {
            return;
        }
        final List<String> urls = new ArrayList<>(trackUrls);
        SspThreadExecutor.SSP_THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    ping(url);
                }
            }
        });
    }

    /** The click URLs with the offer's macros (click position, times) filled in. */
    public static void doTrackClick(SspAdOffer offer, List<String> trackUrls) {
        doTrack(offer.replaceUrlMacro(trackUrls));
    }

    /** The impression URLs with the offer's macros (size, network, area, times) filled in. */
    public static void doTrackImpression(SspAdOffer offer, List<String> trackUrls) {
        doTrack(offer.replaceUrlMacro(trackUrls));
    }

    static boolean ping(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            return code >= 200 && code < 400;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
