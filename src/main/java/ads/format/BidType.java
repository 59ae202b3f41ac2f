package ads.format;

/** How a source takes part in the waterfall: at its configured price, or by bidding. */
public enum BidType {
    NORMAL,
    BIDDING
}
