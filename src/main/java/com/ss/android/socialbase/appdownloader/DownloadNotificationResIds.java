package com.ss.android.socialbase.appdownloader;

import app.base.common.StringDecoder2;

public class DownloadNotificationResIds {
    public static int getTFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getDeFlag() {
        return IdLookup.find(StringDecoder2.decode(""));
    }

    public static int getGFlag() {
        return IdLookup.resolveIn(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static int getCuFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getWbFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getVFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getYkFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getXuFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getRbFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getBnFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getLpFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getLlFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getXFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getIiFlag() {
        return IdLookup.lookupIn(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static int getQFlag() {
        return IdLookup.query(StringDecoder2.decode(""));
    }

    public static int getZFlag() {
        return IdLookup.lookupIn(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static int getGeFlag() {
        return IdLookup.find(StringDecoder2.decode(""));
    }

    public static int getDrFlag() {
        return IdLookup.lookup(StringDecoder2.decode(""));
    }

    public static int getTbFlag() {
        return IdLookup.lookupIn(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static int getOFlag() {
        return IdLookup.resolveIn(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    public static int getIlFlag() {
        return IdLookup.get(StringDecoder2.decode(""));
    }

    public static int getIFlag() {
        return IdLookup.resolve(StringDecoder2.decode(""));
    }
}
