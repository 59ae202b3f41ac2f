package com.ss.android.downloadad.api.model;

import org.json.JSONObject;

/** Stand-in for the Pangle download library's view of an ad that its events report (an ad here holds none of it). */
public interface AdConfig {
    default String getTag() { return null; }

    default String getRefer() { return null; }

    default JSONObject getExtra() { return null; }

    default int getSource() { return 0; }

    default long getModelId() { return 0; }

    default int getVersion() { return 0; }

    default String getPackageName() { return null; }

    default String getCategory() { return null; }

    default String getDeepLinkUrl() { return null; }

    default boolean isAsync() { return false; }

    default JSONObject getExtraParams() { return null; }

    default JSONObject getAppParams() { return null; }

    default int getAdType() { return 0; }

    default String getAppName() { return null; }

    default int getDownloadMode() { return 0; }
}
