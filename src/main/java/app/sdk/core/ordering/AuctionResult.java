package app.sdk.core.ordering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

/**
 * The outcome of an ad auction for its bidders.
 */
public final class AuctionResult {
    private AuctionResult() {
    }

    /** The ad that won and the price it pays (the second price), if the auction gave one. */
    public static final class WinnerInfo {
        @NonNull
        public final Object winner;
        @Nullable
        public final Integer price;

        public WinnerInfo(@NonNull Object winner, @Nullable Integer price) {
            this.winner = winner;
            this.price = price;
        }

        public boolean isWinner(@Nullable Object ad) {
            return ad != null && ad == winner;
        }

        @NonNull
        public Optional<Integer> getPrice() {
            return Optional.fromNullable(price);
        }
    }
}
