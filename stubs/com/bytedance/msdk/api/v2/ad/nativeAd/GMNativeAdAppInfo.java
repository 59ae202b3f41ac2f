/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the app a download ad offers. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.Map;

public class GMNativeAdAppInfo {
    public String appName;
    public String authorName;
    public long packageSizeBytes;
    public String permissionsUrl;
    public Map<String, String> permissionsMap;
    public String privacyAgreement;
    public String versionName;

    public String getAppName() {
        return appName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public long getPackageSizeBytes() {
        return packageSizeBytes;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    public Map<String, String> getPermissionsMap() {
        return permissionsMap;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getVersionName() {
        return versionName;
    }
}
