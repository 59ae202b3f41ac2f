package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Pangle download library's store of ads' downloads by id (the library's ads fill it; none here). */
public class AdDownloadStore {
    private static final AdDownloadStore INSTANCE = new AdDownloadStore();

    public final Map<Long, DownloadAdInfo> downloads = new ConcurrentHashMap<>();
    public final Map<Long, AdModel> models = new ConcurrentHashMap<>();

    public static AdDownloadStore getInstance() {
        return INSTANCE;
    }

    /** Never null: an id with no ad gives an invalid info. */
    public DownloadAdInfo getDownloadModel(long id) {
        DownloadAdInfo info = downloads.get(id);
        return info != null ? info : new DownloadAdInfo(id, null, null, null);
    }

    public AdModel getAdModel(DownloadInfo info) {
        return info == null ? null : models.get((long) info.getId());
    }

    public AdModel getAdModelById(long id) {
        return models.get(id);
    }
}
