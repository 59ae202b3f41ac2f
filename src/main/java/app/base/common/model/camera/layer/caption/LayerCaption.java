package app.base.common.model.camera.layer.caption;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * A layer's caption text.
 */
public class LayerCaption {
    private final String text;

    public LayerCaption(String text) {
        this.text = text;
    }

    public static LayerCaption parse(JSONObject json) {
        if (json == null) return null;
        return new LayerCaption(json.optString(StringDecoder.decode("")));
    }

    public String getText() {
        return text;
    }
}
