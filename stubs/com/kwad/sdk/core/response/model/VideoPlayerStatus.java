// Stand-in for the com.kwad ad SDK: its JSON model VideoPlayerStatus, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus implements com.kwad.sdk.core.JsonModel {
    public int mVideoPlayerType;
    public int mVideoPlayerBehavior;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.VideoPlayerStatusJsonParser.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.VideoPlayerStatusJsonParser.toJson(this, null);
    }
}
