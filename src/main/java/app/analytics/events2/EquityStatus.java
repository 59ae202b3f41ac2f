package app.analytics.events2;

/**
 * The user's equity (VIP) state as the sync manager last holds it.
 */
public final class EquityStatus {
    private final boolean vip;

    public EquityStatus(boolean vip) {
        this.vip = vip;
    }

    public final boolean isVip() {
        return vip;
    }

    // The VIP end date in milliseconds, as the mine page shows it (the sync manager keeps none here: 0).
    private long endTime;

    public final long getEndTime() {
        return endTime;
    }
}
