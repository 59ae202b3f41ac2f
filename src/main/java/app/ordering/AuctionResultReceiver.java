package app.ordering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import app.sdk.core.ordering.AuctionResult;

/**
 * An ad that takes part in an auction receives its outcome through onReceive.
 */
public interface AuctionResultReceiver {
    void onReceive(@NonNull Snapshot snapshot);

    /** The outcome of one auction, handed to every ad that took part. */
    class Snapshot {
        @Nullable
        public final AuctionResult.WinnerInfo winner;

        public Snapshot() {
            this(null);
        }

        public Snapshot(@Nullable AuctionResult.WinnerInfo winner) {
            this.winner = winner;
        }

        /** The winner of the auction, absent when no ad won. */
        @NonNull
        public Optional<AuctionResult.WinnerInfo> getWinner() {
            return Optional.fromNullable(winner);
        }
    }
}
