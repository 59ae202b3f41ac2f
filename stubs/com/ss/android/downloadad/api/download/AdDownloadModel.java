package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;

/** Stand-in for the Pangle download library's ad download model (its funnel type). */
public class AdDownloadModel implements DownloadModel {
    public long id;
    public String logExtra;

    public long getId() {
        return id;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public Object getQuickAppModel() {
        return null;
    }

    public void setFunnelType(int funnelType) {
    }
}
