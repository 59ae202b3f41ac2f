package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.ClientInfoHolder;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import app.base.common.StringDecoder;

// JSON keys are kept encoded and decoded at runtime.
public final class ClientInfoJson implements JsonConverter {
    
    public static void fillFromJson(ClientInfoHolder.ClientInfoHolderImpl content, JSONObject json) {
        if (json == null) {
            return;
        }

        content.label = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.label = "";
        }
        content.labelCode = json.optInt(StringDecoder.decode(""));
        content.tag = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.tag = "";
        }
        content.reference = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.reference = "";
        }
        content.referenceCode = json.optInt(StringDecoder.decode(""));
        content.level = json.optInt(StringDecoder.decode(""));
        content.appVersion = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.appVersion = "";
        }
        content.appName = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.appName = "";
        }
        content.appId = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.appId = "";
        }
        content.source = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.source = "";
        }
        content.token = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.token = "";
        }
        content.channel = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.channel = "";
        }
        content.category = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.category = "";
        }
        content.detail = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.detail = "";
        }
        content.model = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.model = "";
        }
        content.variant = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.variant = "";
        }
        content.kind = json.optInt(StringDecoder.decode(""));
        content.descriptor = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.descriptor = "";
        }
        content.mode = json.optInt(StringDecoder.decode(""));
        content.profile = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.profile = "";
        }
        content.region = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.region = "";
        }
        content.handle = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.handle = "";
        }
        content.enabled = json.optBoolean(StringDecoder.decode(""));
        content.primaryCount = json.optInt(StringDecoder.decode(""));
        content.secondaryCount = json.optInt(StringDecoder.decode(""));
        content.signature = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.signature = "";
        }
        content.extra = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.extra = "";
        }
        content.origin = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.origin = "";
        }
        content.locator = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.locator = "";
        }
        content.capacity = json.optInt(StringDecoder.decode(""));
        content.limit = json.optInt(StringDecoder.decode(""));
        content.revision = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            content.revision = "";
        }
    }

    public static JSONObject toJson(ClientInfoHolder.ClientInfoHolderImpl content, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (content.label != null && !content.label.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.label);
        }
        if (content.labelCode != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.labelCode);
        }
        if (content.tag != null && !content.tag.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.tag);
        }
        if (content.reference != null && !content.reference.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.reference);
        }
        if (content.referenceCode != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.referenceCode);
        }
        if (content.level != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.level);
        }
        if (content.appVersion != null && !content.appVersion.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.appVersion);
        }
        if (content.appName != null && !content.appName.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.appName);
        }
        if (content.appId != null && !content.appId.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.appId);
        }
        if (content.source != null && !content.source.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.source);
        }
        if (content.token != null && !content.token.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.token);
        }
        if (content.channel != null && !content.channel.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.channel);
        }
        if (content.category != null && !content.category.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.category);
        }
        if (content.detail != null && !content.detail.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.detail);
        }
        if (content.model != null && !content.model.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.model);
        }
        if (content.variant != null && !content.variant.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.variant);
        }
        if (content.kind != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.kind);
        }
        if (content.descriptor != null && !content.descriptor.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.descriptor);
        }
        if (content.mode != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.mode);
        }
        if (content.profile != null && !content.profile.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.profile);
        }
        if (content.region != null && !content.region.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.region);
        }
        if (content.handle != null && !content.handle.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.handle);
        }
        if (content.enabled != false) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.enabled);
        }
        if (content.primaryCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.primaryCount);
        }
        if (content.secondaryCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.secondaryCount);
        }
        if (content.signature != null && !content.signature.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.signature);
        }
        if (content.extra != null && !content.extra.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.extra);
        }
        if (content.origin != null && !content.origin.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.origin);
        }
        if (content.locator != null && !content.locator.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.locator);
        }
        if (content.capacity != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.capacity);
        }
        if (content.limit != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.limit);
        }
        if (content.revision != null && !content.revision.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(""), content.revision);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        fillFromJson((ClientInfoHolder.ClientInfoHolderImpl) object, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJson((ClientInfoHolder.ClientInfoHolderImpl) object, jsonObject);
    }
}
