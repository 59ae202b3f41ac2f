// Stand-in for the com.kwad ad SDK: its JSON model SplashMonitorInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int type;
    public String preloadId;
    public int errorCode;
    public String errorMsg;
    public int checkStatus;
    public long loadDataTime;
    public long beforeLoadDataTime;
    public long checkDataTime;
    public long loadAndCheckDataTime;
    public long costTime;
    public java.util.List<String> ids;
    public int count;
    public long cacheValidTime;
    public long size;
    public String url;
    public long creativeId;
    public int materialType;
    public int totalCount;
    public java.util.List<String> creativeIds;
    public java.util.List<String> preloadIds;
    public long posId;
    public int viewSource;
    public java.util.List<Integer> elementTypes;
    public String interactiveStyle;
    public String interactivityDefaultStyle;
    public long showEndTime;
    public boolean isRotateComposeTimeout;
    public long tkDefaultTimeout;
    public int soSource;
    public long soLoadTime;
    public int offlineSource;
    public long offlineLoadTime;
    public long tkFileLoadTime;
    public long tkInitTime;
    public long tkRenderTime;
    public long nativeLoadTime;
    public boolean isWebTimeout;
    public long webLoadTime;
    public String templateId;
    public int templateVersionCode;
    public long tkTotalTime;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SplashMonitorInfoJson.parseMonitorInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SplashMonitorInfoJson.buildMonitorInfoJson(this, null);
    }
}
