// Stand-in for the com.kwad ad SDK: its JSON model TKAdLiveShopItemInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo implements com.kwad.sdk.core.JsonModel {
    public String itemId;
    public String imageUrl;
    public String title;
    public String price;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.TKAdLiveShopItemJsonParser.parseShopItem(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.TKAdLiveShopItemJsonParser.writeShopItem(this, null);
    }
}
