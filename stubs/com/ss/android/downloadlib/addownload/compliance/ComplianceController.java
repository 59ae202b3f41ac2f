package com.ss.android.downloadlib.addownload.compliance;

/**
 * Stand-in for the Pangle download library's compliance flow. The library's downloader is not here: a download asked
 * for is only held as the current one.
 */
public class ComplianceController {
    private static final ComplianceController INSTANCE = new ComplianceController();

    private volatile long downloadId;

    public static ComplianceController getInstance() {
        return INSTANCE;
    }

    public void startDownload(long id) {
        downloadId = id;
    }

    public long getDownloadId() {
        return downloadId;
    }

    /** The library reports the click to its server; none here. */
    public void reportAppDetailClick(android.app.Activity activity) {
    }
}
