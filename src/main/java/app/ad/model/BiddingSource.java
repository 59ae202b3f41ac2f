package app.ad.model;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

/**
 * An ad that can bid: whether it does, and the eCPM it bids.
 */
public interface BiddingSource {
    @NonNull
    Optional<Integer> getBiddingECPM();

    boolean isBiddingSupported();

    int getCost();
}
