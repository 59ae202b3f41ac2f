// Stand-in for the com.kwad ad SDK: its JSON model PageInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.page.model;

public class PageInfo implements com.kwad.sdk.core.JsonModel {
    public int pageType;
    public String pageUrl;
    public com.kwad.sdk.core.webview.page.model.PageInfoExtra extra;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.PageInfoParser.fillFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.PageInfoParser.toJson(this, null);
    }
}
