package com.ss.android.downloadlib.addownload.model;

import android.util.Pair;

import java.util.List;

/** Stand-in for the Pangle download library's compliance info of an ad's app: its name, version, developer, download and the permissions it asks. */
public class ComplianceInfo {
    public String appName;
    public String versionName;
    public String developer;
    public long downloadId;
    public List<Pair<String, String>> permissions;
}
