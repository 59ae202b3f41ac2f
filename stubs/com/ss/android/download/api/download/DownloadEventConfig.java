package com.ss.android.download.api.download;

/** Stand-in for the Pangle download library's event config of an ad: the tags and labels of its click events. */
public interface DownloadEventConfig {
    boolean isEnableClickEvent();

    String getClickItemTag();

    String getClickButtonTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickContinueLabel();

    String getClickPauseLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();
}
