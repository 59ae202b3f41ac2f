package com.ss.android.downloadlib.addownload.model;

import com.ss.android.downloadad.api.model.AdModel;

/** Stand-in for the Pangle download library's dispatcher of an ad's download state to its listeners (none here). */
public class AdEventDispatcher {
    private static final AdEventDispatcher INSTANCE = new AdEventDispatcher();

    public static AdEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(AdModel model) {
    }
}
