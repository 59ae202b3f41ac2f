package org.lorvaria.ssplib;

import android.util.Log;

/**
 * An offer's event reports (acquired, shown, clicked, tracked, downloaded, installed...), each with the offer's
 * placement and type. The tree holds no sink of the SSP track event ({@link SspAdTrackEvent}), so a report is logged.
 */
public final class SspReporter {

    public static final String TAG = "SspReporter";

    private final SspAdOffer offer;
    private final String action;
    private String extra1 = "";
    private String extra2 = "";

    SspReporter(SspAdOffer offer, String action) {
        this.offer = offer;
        this.action = action;
    }

    public SspReporter extra1(String value) {
        this.extra1 = value;
        return this;
    }

    public SspReporter extra2(String value) {
        this.extra2 = value;
        return this;
    }

    public void report() {
        Log.d(TAG, SspAdTrackEvent.XCLN_SSP_AD_TRACK + " " + action + " " + offer.getMPositionId() + " " + extra1 + " " + extra2);
    }

    /** Makes an offer's reports. */
    public static final class Factory {
        private final SspAdOffer offer;

        public Factory(SspAdOffer offer) {
            this.offer = offer;
        }

        private SspReporter of(String action) {
            return new SspReporter(offer, action);
        }

        public SspReporter newAcquire() {
            return of("acquire");
        }

        public SspReporter newClickDownloadNotify() {
            return of("click_download_notify");
        }

        public SspReporter newClickAction(String clickAction, String clickX, String clickY, String areaTag, boolean isAutoForward) {
            return of("click_action").extra1(clickAction).extra2(clickX + "," + clickY + "," + areaTag + "," + isAutoForward);
        }

        public SspReporter newClickAction(String clickAction, boolean isAutoForward) {
            return of("click_action").extra1(clickAction).extra2(String.valueOf(isAutoForward));
        }

        public SspReporter newClickTrack(boolean success) {
            return of("click_track " + success);
        }

        public SspReporter newImpressionTrack(boolean success) {
            return of("impression_track " + success);
        }

        public SspReporter newVideoPlayTrack(boolean success) {
            return of("video_play_track " + success);
        }

        public SspReporter newCloseTracker(boolean success) {
            return of("close_track " + success);
        }

        public SspReporter newVideoDisplay(String videoUrl) {
            return of("video_display").extra1(videoUrl);
        }

        public SspReporter newDownloaded(boolean success, long errorCode) {
            return of("downloaded " + success).extra1(String.valueOf(errorCode));
        }

        public SspReporter newDownloadStart() {
            return of("download_start");
        }

        public SspReporter newDownloadClickOpenApp(boolean result) {
            return of("download_click_open_app " + result);
        }

        public SspReporter newInstalled(long timeCost) {
            return of("installed").extra1(String.valueOf(timeCost));
        }

        public SspReporter onInstallStatusCheck(boolean installFinished, boolean installFromLocal, String appsFlyerCallbackType) {
            return of("install_status " + installFinished + " " + installFromLocal).extra1(appsFlyerCallbackType);
        }

        public SspReporter newWebDeepLinkResult(boolean success) {
            return of("web_deep_link " + success);
        }
    }
}
