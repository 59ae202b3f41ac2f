package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for the Pangle download library's store of ads' downloads by id (the library's ads fill it; none here). */
public class AdDownloadStore {
    private static final AdDownloadStore INSTANCE = new AdDownloadStore();

    public static AdDownloadStore getInstance() {
        return INSTANCE;
    }

    /** Never null: an id with no ad gives an invalid info. */
    public DownloadAdInfo getDownloadModel(long id) {
        return new DownloadAdInfo(id, null, null, null);
    }

    public AdModel getAdModel(DownloadInfo info) {
        return null;
    }

    public AdModel getAdModelById(long id) {
        return null;
    }
}
