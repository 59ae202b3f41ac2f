package app.effects.core.render.filter.layer;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * A text overlay on a layer: where it stands, its label, font, colour, opacity and alignment.
 */
public class Overlay {
    public int x;
    public int y;
    public int width;
    public String label;
    public String fontPath;
    public String color;
    public float opacity = 1f;
    public int alignment;

    public void fromJson(JSONObject json) {
        x = json.optInt(StringDecoder.decode(""));
        y = json.optInt(StringDecoder.decode(""));
        width = json.optInt(StringDecoder.decode(""));
        label = json.optString(StringDecoder.decode(""));
        fontPath = json.optString(StringDecoder.decode(""));
        color = json.optString(StringDecoder.decode(""));
        opacity = (float) json.optDouble(StringDecoder.decode(""), 1.0);
        alignment = json.optInt(StringDecoder.decode(""));
    }
}
