/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): the states of an ad's app download.
 */
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
