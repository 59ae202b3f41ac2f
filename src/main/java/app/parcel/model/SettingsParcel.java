/*
 * Carries a flat set of layout and display settings across Android Parcel boundaries. The Parcel
 * constructor and writeToParcel read and write every field in one fixed sequence, and that
 * sequence is the whole wire format: ints with writeInt, booleans as a single byte, Strings with
 * writeString and int arrays with writeIntArray. CREATOR lets the framework rebuild instances
 * through the Parcel constructor. Fields are public and mostly reached through getters; a few have
 * setters, and the rest are changed by assigning the field directly.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsParcel implements Parcelable {

    public int index;
    public int offset;
    public boolean enabled = false;
    public boolean visible;
    public boolean selected;
    public boolean locked;
    public int width;
    public int height;
    public String title;
    public int margin;
    public int spacing;
    public int depth;
    public int radius;
    public boolean clickable;
    public boolean focusable;
    public int opacity;
    public String hint;
    public int priority;
    public int weight;
    public int position;
    public String subtitle;
    public int delay;
    public int elevation;
    public int maxWidth;
    public int minHeight;
    public boolean active;
    public int color;
    public int shadow;
    public int border;
    /**
     * points, bounds, ranges and tags are the only array fields. They may be null, and
     * writeIntArray with createIntArray carries a null array through as null.
     */
    public int[] points;
    public int left;
    public int top;
    public int right;
    public int[] bounds;
    public int bottom;
    public int base;
    public int scale;
    public String caption;
    public int sortOrder;
    public int layer;
    public int gutter;
    public int shape;
    public int density;
    public int[] ranges;
    public int gap;
    public int[] tags;
    public int angle;
    public int tint;
    public int inset;

    /**
     * Leaves every int at 0, every boolean false and every String and array null.
     * RecordHolder.getSettings returns one of these when it holds no settings.
     */
    public SettingsParcel() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, because a Parcel holds
     * values without field names. Moving or adding one read without the matching write makes every
     * later field read the wrong bytes.
     */
    public SettingsParcel(Parcel in) {
        index = in.readInt();
        offset = in.readInt();
        // Any nonzero byte counts as true; writeToParcel only writes 1 or 0.
        this.enabled = in.readByte() != 0;
        visible = in.readByte() != 0;
        selected = in.readByte() != 0;
        locked = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
        title = in.readString();
        margin = in.readInt();
        spacing = in.readInt();
        depth = in.readInt();
        radius = in.readInt();
        clickable = in.readByte() != 0;
        focusable = in.readByte() != 0;
        opacity = in.readInt();
        hint = in.readString();
        priority = in.readInt();
        weight = in.readInt();
        position = in.readInt();
        subtitle = in.readString();
        delay = in.readInt();
        elevation = in.readInt();
        maxWidth = in.readInt();
        minHeight = in.readInt();
        active = in.readByte() != 0;
        color = in.readInt();
        shadow = in.readInt();
        border = in.readInt();
        // createIntArray allocates a new array of the written length, or returns null when a null
        // array was written.
        points = in.createIntArray();
        left = in.readInt();
        top = in.readInt();
        right = in.readInt();
        bounds = in.createIntArray();
        bottom = in.readInt();
        base = in.readInt();
        scale = in.readInt();
        caption = in.readString();
        sortOrder = in.readInt();
        layer = in.readInt();
        gutter = in.readInt();
        shape = in.readInt();
        density = in.readInt();
        ranges = in.createIntArray();
        gap = in.readInt();
        tags = in.createIntArray();
        angle = in.readInt();
        tint = in.readInt();
        inset = in.readInt();
    }

    /**
     * flags is ignored, so the output depends only on field values. The sequence here is mirrored
     * step for step in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(offset);
        // Booleans go out as one byte each, 1 for true and 0 for false, which is what the
        // constructor expects.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
        // writeString accepts null, and readString then gives null back for title, hint, subtitle
        // and caption.
        dest.writeString(title);
        dest.writeInt(margin);
        dest.writeInt(spacing);
        dest.writeInt(depth);
        dest.writeInt(radius);
        dest.writeByte((byte) (clickable ? 1 : 0));
        dest.writeByte((byte) (focusable ? 1 : 0));
        dest.writeInt(opacity);
        dest.writeString(hint);
        dest.writeInt(priority);
        dest.writeInt(weight);
        dest.writeInt(position);
        dest.writeString(subtitle);
        dest.writeInt(delay);
        dest.writeInt(elevation);
        dest.writeInt(maxWidth);
        dest.writeInt(minHeight);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(color);
        dest.writeInt(shadow);
        dest.writeInt(border);
        // writeIntArray records the length before the elements, so arrays of any length, including
        // empty ones, round-trip.
        dest.writeIntArray(points);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeIntArray(bounds);
        dest.writeInt(bottom);
        dest.writeInt(base);
        dest.writeInt(scale);
        dest.writeString(caption);
        dest.writeInt(sortOrder);
        dest.writeInt(layer);
        dest.writeInt(gutter);
        dest.writeInt(shape);
        dest.writeInt(density);
        dest.writeIntArray(ranges);
        dest.writeInt(gap);
        dest.writeIntArray(tags);
        dest.writeInt(angle);
        dest.writeInt(tint);
        dest.writeInt(inset);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling a SettingsParcel, so it
     * must keep this name and signature.
     */
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new Parcelable.Creator<SettingsParcel>() {
        @Override
        public SettingsParcel createFromParcel(Parcel in) {
            return new SettingsParcel(in);
        }

        @Override
        public SettingsParcel[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new SettingsParcel[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getMargin() {
        return margin;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getDepth() {
        return depth;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public int getOpacity() {
        return opacity;
    }

    public String getHint() {
        return hint;
    }

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public int getPosition() {
        return position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getDelay() {
        return delay;
    }

    public int getElevation() {
        return elevation;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public boolean isActive() {
        return active;
    }

    public int getColor() {
        return color;
    }

    public int getShadow() {
        return shadow;
    }

    public int getBorder() {
        return border;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object. The same
     * holds for getBounds, getRanges and getTags.
     */
    public int[] getPoints() {
        return points;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int[] getBounds() {
        return bounds;
    }

    public int getBottom() {
        return bottom;
    }

    public int getBase() {
        return base;
    }

    public int getScale() {
        return scale;
    }

    public String getCaption() {
        return caption;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getLayer() {
        return layer;
    }

    public int getGutter() {
        return gutter;
    }

    public int getShape() {
        return shape;
    }

    public int getDensity() {
        return density;
    }

    public int[] getRanges() {
        return ranges;
    }

    public int getGap() {
        return gap;
    }

    public int[] getTags() {
        return tags;
    }

    public int getAngle() {
        return angle;
    }

    public int getTint() {
        return tint;
    }

    public int getInset() {
        return inset;
    }

    /**
     * Only index, enabled, weight, elevation and opacity have setters. Other fields are changed by
     * assigning the public field.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }
}
