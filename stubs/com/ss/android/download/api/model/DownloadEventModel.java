package com.ss.android.download.api.model;

import org.json.JSONObject;

/** Stand-in for the Pangle download library's event model, built field by field and handed to its event sender. */
public class DownloadEventModel {
    public String tag, label, refer, packageName, category, deepLinkUrl;
    public JSONObject extra, extraJson;
    public int source, version, eventType;
    public long value;
    public boolean async;

    public boolean isAsync() {
        return async;
    }

    public static class Builder {
        private final DownloadEventModel model = new DownloadEventModel();

        public Builder setTag(String tag) { model.tag = tag; return this; }

        public Builder setLabel(String label) { model.label = label; return this; }

        public Builder setRefer(String refer) { model.refer = refer; return this; }

        public Builder setExtra(JSONObject extra) { model.extra = extra; return this; }

        public Builder setSource(int source) { model.source = source; return this; }

        public Builder setValue(long value) { model.value = value; return this; }

        public Builder setVersion(int version) { model.version = version; return this; }

        public Builder setPackageName(String packageName) { model.packageName = packageName; return this; }

        public Builder setExtraJson(JSONObject extraJson) { model.extraJson = extraJson; return this; }

        public Builder setCategory(String category) { model.category = category; return this; }

        public Builder setDeepLinkUrl(String deepLinkUrl) { model.deepLinkUrl = deepLinkUrl; return this; }

        public Builder setEventType(int eventType) { model.eventType = eventType; return this; }

        public Builder setAsync(boolean async) { model.async = async; return this; }

        public DownloadEventModel build() {
            return model;
        }
    }
}
