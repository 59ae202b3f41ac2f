package org.lorvaria.ssplib;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspServerResponse {

    public final String getLogId() {
        String logId = this.logId;
        if (logId == null) {
            Intrinsics.throwUninitializedProperty(StringDecoder.decode(""));
            throw null;
        }
        return logId;
    }

    public String logId;

    public final boolean getSucceeded() {
        return succeeded;
    }

    public boolean succeeded;

    public final int getErrorCode() {
        return errorCode;
    }

    public int errorCode;

    public final String getErrorMessage() {
        String errorMessage = this.errorMessage;
        if (errorMessage == null) {
            Intrinsics.throwUninitializedProperty(StringDecoder.decode(""));
            throw null;
        }
        return errorMessage;
    }

    public String errorMessage;

    public final JSONObject getData() {
        return data;
    }

    public JSONObject data;

    public static final  SspServerResponse.Companion Companion = new SspServerResponse.Companion(null);

    public SspServerResponse() {
    }

    public SspServerResponse(DefaultConstructorMarker $constructor_marker) {
        this();
    }


    public static final class Companion {
        public final SspServerResponse fromJsonString(String json) {
            Intrinsics.checkNotNullParameter(json, StringDecoder.decode(""));
            SspServerResponse response = null;

            try {
                JSONObject jsonObject = new JSONObject(json);
                var response1 = new SspServerResponse((DefaultConstructorMarker)null);

                String key = StringDecoder.decode("");
                String logId = jsonObject.getString(key);
                Intrinsics.checkNotNullExpressionValue(logId, StringDecoder.decode(""));
                response1.logId = logId;

                key = StringDecoder.decode("");
                response1.succeeded = jsonObject.getInt(key) == 1;

                key = StringDecoder.decode("");
                response1.errorCode = jsonObject.getInt(key);

                key = StringDecoder.decode("");
                String errorMessage = jsonObject.getString(key);

                Intrinsics.checkNotNullExpressionValue(errorMessage, StringDecoder.decode(""));
                response1.errorMessage = errorMessage;

                key = StringDecoder.decode("");
                response1.data = jsonObject.optJSONObject(key);
                response = response1;
            } catch (JSONException ignored) {
            }

            return response;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
