package com.ss.android.downloadad.api.model;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/** Stand-in for the Pangle download library's model of an ad's download: its state and times. */
public class AdModel implements AdConfig {
    public final AtomicBoolean finished = new AtomicBoolean();
    public final AtomicBoolean installed = new AtomicBoolean();
    public long id;
    public String tag, packageName, appName;
    public int status, errorCode;
    public String errorMessage;
    public long downloadTime, startTime, resumeTime;
    public boolean firstTime = true;

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    public String getErrorMessage() { return errorMessage; }

    public void updateStatus() { }

    public int getStatus() { return status; }

    public boolean isFirstTime() { return firstTime; }

    public void setDownloadTime(long downloadTime) { this.downloadTime = downloadTime; }

    public long getStartTime() { return startTime; }

    public long getResumeTime() { return resumeTime; }

    public String getTag() { return tag; }

    public String getRefer() { return null; }

    public JSONObject getExtra() { return null; }

    public int getSource() { return 0; }

    public long getModelId() { return id; }

    public int getVersion() { return 0; }

    public String getPackageName() { return packageName; }

    public String getCategory() { return null; }

    public String getDeepLinkUrl() { return null; }

    public boolean isAsync() { return false; }

    public JSONObject getExtraParams() { return null; }

    public JSONObject getAppParams() { return null; }

    public int getAdType() { return 0; }

    public String getAppName() { return appName; }

    public int getDownloadMode() { return 0; }
}
