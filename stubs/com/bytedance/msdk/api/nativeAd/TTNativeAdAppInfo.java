/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the app a download ad offers; the stand-in's ads
 * offer none. */
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

public class TTNativeAdAppInfo {
    public String appName;
    public String authorName;
    public long packageSizeBytes;
    public String permissionsUrl;
    public String privacyAgreement;
    public String versionName;
    public Map<String, String> permissionsMap;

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

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getVersionName() {
        return versionName;
    }

    public Map<String, String> getPermissionsMap() {
        return permissionsMap;
    }
}
