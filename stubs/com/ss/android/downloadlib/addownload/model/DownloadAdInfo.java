package com.ss.android.downloadlib.addownload.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdConfig;

/** Stand-in for the Pangle download library's ad of a download: its model, event config and controller. */
public class DownloadAdInfo implements AdConfig {
    public final long id;
    public final DownloadModel downloadModel;
    public final DownloadEventConfig eventConfig;
    public final DownloadController controller;

    public DownloadAdInfo(long id, DownloadModel downloadModel, DownloadEventConfig eventConfig,
                          DownloadController controller) {
        this.id = id;
        this.downloadModel = downloadModel;
        this.eventConfig = eventConfig;
        this.controller = controller;
    }

    public boolean isInvalid() {
        return downloadModel == null || eventConfig == null || controller == null;
    }

    public int getSceneId() { return 0; }

    public long getModelId() { return id; }
}
