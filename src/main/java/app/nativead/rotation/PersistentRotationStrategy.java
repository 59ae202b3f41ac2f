/*
 * Resumes rotation just after the index last saved for a placement and cycles through every index
 * once before reporting the end. Saved positions live in a static map, so they outlive any single
 * instance. resolveIndex must run before advance, because it sets the lastIndex field that advance
 * compares against. The field marks the index just before the starting point.
 */
package app.nativead.rotation;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

import app.base.common.StringDecoder;

/**
 * Similar to fixed, however, following indexes will always be saved between ad fetches. Used to
 * preserve the last indexed position between said calls.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PersistentRotationStrategy implements RotationStrategy {

    /**
     * Static, so all instances share one map, keyed by placement id.
     */
    public static final Map<String, Integer> savedIndexes;

    /**
     * Null until resolveIndex runs; advance unboxes it and would throw if it were called first.
     */
    public Integer lastIndex;

    static {
        StringDecoder.decode("NgtNMB8HC1U5QzMFTTQZCAVX");
        savedIndexes = new HashMap<>();
    }

    @Override
    public void resolveIndex(@NonNull String placementId, int rollIndex, @NonNull IndexCallback callback) {
        Integer lastSavedIndex = savedIndexes.get(placementId);
        final int finalIndex;
        // For example, saved 2 and rollIndex 5 gives start 3 and lastIndex 2. A saved value of 4
        // gives 5, which is not below 5, so rotation starts at 0 with lastIndex 4.
        if (lastSavedIndex != null && (finalIndex = lastSavedIndex + 1) < rollIndex) {
            lastIndex = finalIndex - 1;
            callback.onResult(finalIndex);
        } else {
            lastIndex = rollIndex - 1;
            callback.onResult(0);
        }
    }

    @Override
    public void saveIndex(@NonNull String placementId, int rollIndex, int maxOffset, int rollNumber, int index) {
        // Stores index as the saved position for this placement.
        savedIndexes.put(placementId, index);
    }

    @Override
    public void advance(@NonNull String placementId, int atIndex, int maxOffset, int rollNumber, @NonNull IndexCallback nextIndex, @NonNull IndexCallback lastIndex) {
        // The parameter named lastIndex is the callback; this.lastIndex is the stored stop point.
        if (this.lastIndex.intValue() == atIndex) {
            lastIndex.onResult(atIndex);
        } else {
            // Wraps to 0 after maxOffset - 1, e.g. 3, 4, 0, 1, 2 with maxOffset 5.
            nextIndex.onResult(atIndex == maxOffset - 1 ? 0 : atIndex + 1);
        }
    }

    @Override
    public void reset(@NonNull String placementId, int rollIndex, int maxOffset, int rollNumber, int index) {

    }

}
