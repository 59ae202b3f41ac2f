// Stand-in for the Chaos SDK's in-app-purchase API (com.chaos.plugin.iap, a closed SDK that can't be
// had): the callback through which the app answers a web page's purchase request.
package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

public interface IAPCommonApi {
    interface IAPCallback {
        void onResult(IAPResult result);
    }
}
