// Stand-in for the Chaos SDK's in-app-purchase JS plug-in (com.chaos.plugin.iap, a closed SDK that
// can't be had): a plug-in class the web pages register by name; it keeps the goods API the app
// registers, and no web page calls it here.
package com.chaos.plugin.iap;

import com.chaos.plugin.iap.api.GoodsApi;

public class IAPPlugin {
    private static GoodsApi goodsApi;

    public static void registerApi(GoodsApi api) {
        goodsApi = api;
    }
}
