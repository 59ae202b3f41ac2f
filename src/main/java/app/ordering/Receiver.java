package app.ordering;

import androidx.annotation.NonNull;

/**
 * An ad that takes part in an auction receives its outcome through onReceive.
 */
public interface Receiver {
    void onReceive(@NonNull Snapshot snapshot);

    /** The outcome of one auction, handed to every ad that took part. */
    class Snapshot {
    }
}
