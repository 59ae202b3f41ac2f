/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the SDK's start with the
 * app's id. The stand-in does nothing with it.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private BDAdConfig(String appsid) {
    }

    public void init() {
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
