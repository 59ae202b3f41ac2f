// Stand-in for the com.kwad ad SDK: its JSON model HttpDnsInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class HttpDnsInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<Object> recommendList;
    public java.util.List<Object> backUpList;
    public java.util.List<Object> otherList;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.HttpDnsInfoParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.HttpDnsInfoParser.writeFields(this, null);
    }

    public static class IpInfo implements com.kwad.sdk.core.JsonModel {
        public String ip;
        public int weight;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.HttpDnsIpInfoJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.HttpDnsIpInfoJsonParser.toJson(this, null);
        }
    }
}
