/*
 * A small mutable value holding two floats and an int that default to 0.2, 0.2 and 20, compared
 * field by field in equals and copied by showIndicatorView.
 */
package app.sticker.edit.ui.panel.adjust.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EffectParams {

    public float key = 0.2f;
    public float bottom = 0.2f;
    public int right = 20;

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so equals(null) returns false; instances of subclasses
        // also pass this check.
        if (!(obj instanceof EffectParams)) {
            return false;
        }
        EffectParams or = (EffectParams) obj;
        // Floats are compared with !=, so a NaN field never equals itself, while 0.0f and -0.0f
        // count as equal.
        if (or.key != key) {
            return false;
        }
        if (or.bottom != bottom) {
            return false;
        }
        return or.right == right;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Returns a new instance holding the same three values; changing the copy leaves this object
     * unchanged.
     */
    public EffectParams showIndicatorView() {
        EffectParams itemNode = new EffectParams();
        itemNode.key = key;
        itemNode.bottom = bottom;
        itemNode.right = right;
        return itemNode;
    }
}
