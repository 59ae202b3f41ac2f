// Stand-in for the Chaos SDK's in-app-purchase JS plug-in (com.chaos.plugin.iap, a closed SDK that
// can't be had): a plug-in class the web pages register by name; it takes the goods API the app
// registers (nothing reads it), and no web page calls it here.
package com.chaos.plugin.iap;

import com.chaos.plugin.iap.api.GoodsApi;

public class IAPPlugin {
    public static void registerApi(GoodsApi api) {
    }
}
