package app.base.common.model.camera.layer.caption;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * A layer's caption text.
 */
public class ApiException {
    private final String text;

    public ApiException(String text) {
        this.text = text;
    }

    public static ApiException parse(JSONObject json) {
        if (json == null) return null;
        return new ApiException(json.optString(StringDecoder.decode("")));
    }

    public String getText() {
        return text;
    }
}
