package app.nativead.rotation;

import androidx.annotation.RestrictTo;

/**
 * Callback for providing a resolved native ad index.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface IndexCallback {
    /**
     * Receives the resolved index of a native ad.
     */
    void onResult(int index);
}
