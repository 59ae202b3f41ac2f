package app.stats.sdk.core.api.model.event.types;

/**
 * Pricing phase of an ad event; the constant names are used as they stand.
 */
public enum PricingPhase {
    bidding,
    waterfall_floor,
    waterfall_target,
    weekly_avg_cpm,
    /**
     * 未知价格
     */
    unknown_price
}
