/*
 * Contract a rotation manager uses to choose, save and step through native-ad indexes for each
 * placement. Results arrive through IndexCallback instead of return values, and every method is
 * annotated to run on the main thread.
 */
package app.nativead.rotation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * The rotation strategy to be used in the rotation manager.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RotationStrategy {

    @MainThread void resolveIndex(@NonNull String placementId, int rollIndex, @NonNull IndexCallback callback);

    @MainThread void saveIndex(@NonNull String placementId, int rollIndex, int maxOffset, int rollNumber, int index);

    @MainThread void reset(@NonNull String placementId, int rollIndex, int maxOffset, int rollNumber, int index);

    /**
     * Reports the following index through nextIndex, or through lastIndex that the rotation has
     * reached its end.
     */
    @MainThread void advance(@NonNull String placementId,
                            int atIndex, int maxOffset, int rollNumber,
                            @NonNull IndexCallback nextIndex,
                            @NonNull IndexCallback lastIndex);
}
