// Stand-in for the com.kwad ad SDK: its JSON model LiveStatusHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class LiveStatusHandler {

    public static class LiveStatusData implements com.kwad.sdk.core.JsonModel {
        public int showLiveStatus;
        public int showLiveStyle;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.LiveStatusInfoParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.LiveStatusInfoParser.toJson(this, null);
        }
    }

    public static class LiveStatusInfo implements com.kwad.sdk.core.JsonModel {
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
        public String displayWatchingUserCount;
        public long liveDuration;
        public int likeUserCount;
        public String displayLikeUserCount;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.LiveStatusInfoParser2.fillFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.LiveStatusInfoParser2.toJson(this, null);
        }
    }
}
