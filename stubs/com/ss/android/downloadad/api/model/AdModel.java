package com.ss.android.downloadad.api.model;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Pangle download library's model of an ad's download: its state and times. */
public class AdModel implements AdConfig {
    public final AtomicBoolean finished = new AtomicBoolean();
    public final AtomicBoolean installed = new AtomicBoolean();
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
}
