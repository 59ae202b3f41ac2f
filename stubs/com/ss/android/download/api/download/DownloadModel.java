package com.ss.android.download.api.download;

/** Stand-in for the Pangle download library's download model of an ad: its id, log extra and quick app. */
public interface DownloadModel {
    long getId();

    String getLogExtra();

    Object getQuickAppModel();
}
