package app.editor.common.common.common.entity;

import java.io.Serializable;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * The layer a page carries: its index, type, content, style, place, picture and name.
 */
public class LayerData implements Serializable {
    public int index;
    public int type;
    public String content;
    public String style;
    public float x;
    public String bitmap;
    public float y;
    public String name;

    public void fromJson(JSONObject json) {
        index = json.optInt(StringDecoder.decode(""));
        type = json.optInt(StringDecoder.decode(""));
        content = json.optString(StringDecoder.decode(""));
        style = json.optString(StringDecoder.decode(""));
        x = (float) json.optDouble(StringDecoder.decode(""), 0);
        bitmap = json.optString(StringDecoder.decode(""));
        y = (float) json.optDouble(StringDecoder.decode(""), 0);
        name = json.optString(StringDecoder.decode(""));
    }
}
