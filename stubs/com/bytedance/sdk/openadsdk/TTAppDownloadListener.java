/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTAppDownloadListener (com.bytedance.sdk.openadsdk), which
 * can't be had: the download states of an app ad. The stand-in serves no download ads, so it never calls it.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
