package app.ads.listener;

/**
 * Reports the download and install stages of an app promoted by an ad, keyed by app name.
 */
public interface AdInstallListener {
    void onDownloadStart(String appName);

    void onDownloadComplete(String appName);

    void onInstallComplete(String appName);

    void onInstallStart(String appName);
}
