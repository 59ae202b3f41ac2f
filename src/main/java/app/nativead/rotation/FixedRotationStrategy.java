package app.nativead.rotation;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.base.common.StringDecoder;

/**
 * Rotation strategy which will always start from the beginning of the data set and rotate forward
 * until the end is reached.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FixedRotationStrategy implements RotationStrategy {

    static {
        StringDecoder.decode("NgtNMB8HC1U5QzIPSCAIDx5QNAE=");
    }

    /**
     * Always starts at 0 and ignores saved state, so every fetch restarts the rotation.
     */
    public void resolveIndex(@NonNull String placementId, int rollIndex, @NonNull IndexCallback callback) {
        callback.onResult(0);
    }

    public void saveIndex(@NonNull String placementId, int rollIndex, int maxOffset, int rollNumber, int index) { }

    public void advance(@NonNull String placementId,
                        int atIndex, int maxOffset, int rollNumber,
                        @NonNull IndexCallback nextIndex,
                        @NonNull IndexCallback lastIndex) {
        // maxOffset is a count, so the last valid index is one below it; with maxOffset 3, index 2
        // is last.
        int maxIndex = maxOffset - 1;
        if (atIndex == maxIndex) {
            lastIndex.onResult(atIndex);
        } else if (atIndex < maxIndex) {
            // An atIndex past maxIndex gets no callback at all, so the caller is left waiting.
            nextIndex.onResult(atIndex + 1);
        } // will do nothing otherwise
    }

    public void reset(@NonNull String placementId, int rollIndex, int maxOffset, int rollNumber, int index) { }

}
