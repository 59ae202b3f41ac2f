package com.ss.android.downloadad.api.model;

import org.json.JSONObject;

/** Stand-in for the Pangle download library's view of an ad that its events report. */
public interface AdConfig {
    String getTag();

    String getRefer();

    JSONObject getExtra();

    int getSource();

    long getModelId();

    int getVersion();

    String getPackageName();

    String getCategory();

    String getDeepLinkUrl();

    boolean isAsync();

    JSONObject getExtraParams();

    JSONObject getAppParams();

    int getAdType();

    String getAppName();

    int getDownloadMode();
}
