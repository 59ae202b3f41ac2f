// Stand-in for the com.kwad ad SDK: its JSON model WebViewRequestModel, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.request;

public class WebViewRequestModel {

    public static class RequestInfo implements com.kwad.sdk.core.JsonModel {
        public String url;
        public String method;
        public String params;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.RequestInfoParser.parseRequestInfo(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.RequestInfoParser.toJson(this, null);
        }
    }
}
