package app.base.common.core.widget.sheet;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SheetElement {
    public int mode = 20001;
    public int index;
    public int direction;
    public int[] items = new int[0];
    public Rect bounds = new Rect();
    public boolean enabled;
    public boolean visible;
    public boolean locked;

    public SheetElement(boolean locked) {
        this.locked = locked;
    }

    public SheetElement() {
        this(false);
    }

    public final int current() {
        return items.length == 0 ? 0 : items[index];
    }

    public final int nextIndex() {
        int next = index + 1;
        return next >= items.length ? 0 : next;
    }

    public final String getModeName() {
        return switch (mode) {
            case 20001 -> StringDecoder.decode("");
            case 20002 -> StringDecoder.decode("");
            case 20003 -> StringDecoder.decode("");
            case 20004 -> StringDecoder.decode("");
            case 20005 -> StringDecoder.decode("");
            case 20006 -> StringDecoder.decode("");
            case 20007 -> StringDecoder.decode("");
            case 20008 -> StringDecoder.decode("");
            case 20009 -> StringDecoder.decode("");
            case 20011 -> StringDecoder.decode("");
            default -> null;
        };
    }

    public final SheetElement fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            this.mode = obj.optInt(StringDecoder.decode(""));
            this.index = obj.optInt(StringDecoder.decode(""));
            this.bounds = parseRect(obj.optJSONObject(StringDecoder.decode("")));
            this.enabled = obj.optBoolean(StringDecoder.decode(""));
            this.visible = obj.optBoolean(StringDecoder.decode(""));
        } catch (JSONException e) {
        }
        return this;
    }

    public final JSONObject toJson() {
        try {
            return new JSONObject()
                    .put(StringDecoder.decode(""), mode)
                    .put(StringDecoder.decode(""), index)
                    .put(StringDecoder.decode(""), rectToJson(bounds))
                    .put(StringDecoder.decode(""), enabled)
                    .put(StringDecoder.decode(""), visible);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final JSONObject rectToJson(Rect rect) throws JSONException {
        return new JSONObject()
                .put(StringDecoder.decode(""), rect.left)
                .put(StringDecoder.decode(""), rect.top)
                .put(StringDecoder.decode(""), rect.right)
                .put(StringDecoder.decode(""), rect.bottom);
    }

    public final Rect parseRect(JSONObject json) {
        if (json == null) return new Rect();
        return new Rect(
                json.optInt(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode(""))
        );
    }

// getters/setters
    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getDirection() {
        return direction;
    }

    public final void setDirection(int direction) {
        this.direction = direction;
    }

    public final void setItems(int[] items) {
        this.items = items;
    }

    public final Rect getBounds() {
        return bounds;
    }

    public final void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isLocked() {
        return locked;
    }

    /** A locked element is the sheet's placeholder: the free slot a dragged element may drop into. */
    public final boolean isPlaceholder() {
        return locked;
    }

    public final void setPlaceholder(boolean placeholder) {
        this.locked = placeholder;
    }

    /** The sheet tells its elements apart by their mode. */
    public final int getId() {
        return mode;
    }

    /** The placeholder's cell keeps its place in the row but shows nothing. */
    public final boolean isHidden() {
        return locked;
    }

    /** The picture of the element's mode: the tree names none, so the cell shows no picture. */
    public final int getIcon() {
        return 0;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
