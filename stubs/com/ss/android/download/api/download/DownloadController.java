package com.ss.android.download.api.download;

/** Stand-in for the Pangle download library's download controller of an ad (its options; nothing here reads them). */
public interface DownloadController {
}
