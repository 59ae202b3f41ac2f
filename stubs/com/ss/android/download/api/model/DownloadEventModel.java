package com.ss.android.download.api.model;

import org.json.JSONObject;

/** Stand-in for the Pangle download library's event model, built field by field and handed to its event sender (none here: only its async flag is read). */
public class DownloadEventModel {
    public boolean async;

    public boolean isAsync() {
        return async;
    }

    public static class Builder {
        private final DownloadEventModel model = new DownloadEventModel();

        public Builder setTag(String tag) { return this; }

        public Builder setLabel(String label) { return this; }

        public Builder setRefer(String refer) { return this; }

        public Builder setExtra(JSONObject extra) { return this; }

        public Builder setSource(int source) { return this; }

        public Builder setValue(long value) { return this; }

        public Builder setVersion(int version) { return this; }

        public Builder setPackageName(String packageName) { return this; }

        public Builder setExtraJson(JSONObject extraJson) { return this; }

        public Builder setCategory(String category) { return this; }

        public Builder setDeepLinkUrl(String deepLinkUrl) { return this; }

        public Builder setEventType(int eventType) { return this; }

        public Builder setAsync(boolean async) { model.async = async; return this; }

        public DownloadEventModel build() {
            return model;
        }
    }
}
