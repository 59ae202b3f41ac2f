package app.ads.listener;

/**
 * Told about the download and install of the app that an ad promotes.
 */
public interface AdInstallListener {
    void onDownloadStart(String appName);

    void onDownloadFailed(String appName);

    void onDownloadFinished(String appName);

    void onInstalled(String appName);
}
