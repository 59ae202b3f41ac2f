// Stand-in for the Chaos SDK's goods API (com.chaos.plugin.iap, a closed SDK that can't be had): what
// the app registers to answer the web page's goods list, buy and custom actions.
package com.chaos.plugin.iap.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface GoodsApi {
    void godsList(JSONObject args, IAPCommonApi.IAPCallback callback);

    void buyGoods(int type, String goodsId, IAPCommonApi.IAPCallback callback);

    void customActions(String actionKey, JSONObject args, IAPCommonApi.IAPCallback callback) throws JSONException;

    boolean isInstalled();

    boolean isSupport();
}
