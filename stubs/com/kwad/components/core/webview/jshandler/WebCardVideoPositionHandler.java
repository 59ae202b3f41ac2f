// Stand-in for the com.kwad ad SDK: its JSON model WebCardVideoPositionHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class WebCardVideoPositionHandler {

    public static class VideoPosition implements com.kwad.sdk.core.JsonModel {
        public double leftMarginRation;
        public double topMarginRation;
        public double widthRation;
        public double heightWidthRation;
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
        public int borderRadius;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.VideoPositionParser.readJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.VideoPositionParser.writeJson(this, null);
        }
    }
}
