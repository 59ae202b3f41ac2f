// Stand-in for the com.kwad ad SDK: its JSON model WebViewInfoHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class WebViewInfoHandler {

    public static class WebViewInfo implements com.kwad.sdk.core.JsonModel {
        public boolean flag;
        public String text;
        public int value;
        public com.kwad.sdk.core.webview.page.info.PageInfo2 pageInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.WebViewInfoJson.parseWebViewInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.WebViewInfoJson.toJsonWebViewInfo(this, null);
        }
    }
}
