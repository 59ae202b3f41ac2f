/*
 * Holds one sticker effect's type and its parameters: progress, a sub value, x and y offsets, an
 * extra value and a ratio. fromJson and toJson use the same keys, so written settings read back,
 * and copy and assign duplicate fields between instances. equals compares only the fields that
 * matter for the type, and type 0 counts as equal to null, so a setting with no effect matches an
 * absent one.
 */
package app.sticker.edit.core.ui.panel.effect;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class StickerEffectSettings {
    public int type = 0;
    public int progress = 10;
    public int subValue;
    public int offsetX;
    public int offsetY;
    public int extra;
    public float ratio;

    /**
     * Default progress of 10, used by fromJson when the progress key is missing and by assign when
     * given null. copy does not carry it over, so copies start at 10.
     */
    public int showIndicatorView = 10;

    /**
     * Null input gives null. Missing keys give type 0, progress from showIndicatorView, 0 for the
     * other integers, and NaN for ratio, since optDouble without a fallback returns NaN.
     */
    public static StickerEffectSettings fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        StickerEffectSettings apiPlugin = new StickerEffectSettings();
        apiPlugin.type = json.optInt(StringDecoder.decode("FRNJMA=="), 0);
        apiPlugin.progress = json.optInt(StringDecoder.decode("EgNDMA=="), apiPlugin.showIndicatorView);
        apiPlugin.subValue = json.optInt(StringDecoder.decode("AwZMJzIABF45CA=="));
        apiPlugin.offsetX = json.optInt(StringDecoder.decode("AjVB"));
        apiPlugin.offsetY = json.optInt(StringDecoder.decode("AjVA"));
        apiPlugin.extra = json.optInt(StringDecoder.decode("EwtdPBgS"));
        apiPlugin.ratio = (float) json.optDouble(StringDecoder.decode("AAReOQg="));
        return apiPlugin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type 0 set against null counts as equal, so having no effect matches having no settings.
        if (this.type == 0 && obj == null) {
            return true;
        }
        if (obj != null && StickerEffectSettings.class == obj.getClass()) {
            StickerEffectSettings apiPlugin = (StickerEffectSettings) obj;
            // The compared fields follow this object's type, and each branch also requires equal
            // types. Type 2 adds subValue, types 101 and 102 add offsets, extra and ratio, and
            // other types compare only type and progress. Float.compare makes two NaN ratios
            // equal. For example, two type 3 settings with progress 40 but different subValue are
            // equal.
            int i = this.type;
            if (i == 2) {
                return i == apiPlugin.type && this.progress == apiPlugin.progress && this.subValue == apiPlugin.subValue;
            } else if (i == 101 || i == 102) {
                return this.progress == apiPlugin.progress && this.type == apiPlugin.type && this.offsetX == apiPlugin.offsetX && this.offsetY == apiPlugin.offsetY && this.extra == apiPlugin.extra && Float.compare(apiPlugin.ratio, this.ratio) == 0;
            } else {
                return i == apiPlugin.type && this.progress == apiPlugin.progress;
            }
        }
        return false;
    }

    public int hashCode() {
        // Hashes only progress and type, the fields that equals compares for every type, so
        // objects that differ only in other fields are unequal yet share a hash.
        return Objects.hash(Integer.valueOf(this.progress), Integer.valueOf(this.type));
    }

    public String toString() {
        return super.toString();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // JSONObject.put rejects a NaN ratio, such as one read by fromJson from JSON without a
        // ratio key. The catch then returns the object holding the keys put so far, without ratio.
        try {
            json.put(StringDecoder.decode("FRNJMA=="), this.type);
            json.put(StringDecoder.decode("EgNDMA=="), this.progress);
            json.put(StringDecoder.decode("AwZMJzIABF45CA=="), this.subValue);
            json.put(StringDecoder.decode("AjVB"), this.offsetX);
            json.put(StringDecoder.decode("AjVA"), this.offsetY);
            json.put(StringDecoder.decode("EwtdPBgS"), this.extra);
            json.put(StringDecoder.decode("AAReOQg="), this.ratio);
            return json;
        } catch (JSONException ignored) {
            return json;
        }
    }

    public StickerEffectSettings copy() {
        StickerEffectSettings apiPlugin = new StickerEffectSettings();
        apiPlugin.progress = this.progress;
        apiPlugin.type = this.type;
        apiPlugin.subValue = this.subValue;
        apiPlugin.offsetX = this.offsetX;
        apiPlugin.offsetY = this.offsetY;
        apiPlugin.extra = this.extra;
        apiPlugin.ratio = this.ratio;
        return apiPlugin;
    }

    public void assign(StickerEffectSettings apiPlugin) {
        if (apiPlugin == null) {
            // Null resets only progress and type; subValue, offsets, extra and ratio keep their
            // values.
            this.progress = this.showIndicatorView;
            this.type = 0;
            return;
        }
        this.progress = apiPlugin.progress;
        this.type = apiPlugin.type;
        this.subValue = apiPlugin.subValue;
        this.offsetX = apiPlugin.offsetX;
        this.offsetY = apiPlugin.offsetY;
        this.extra = apiPlugin.extra;
        this.ratio = apiPlugin.ratio;
    }
}
