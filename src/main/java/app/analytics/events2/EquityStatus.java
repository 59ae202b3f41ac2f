package app.analytics.events2;

/**
 * The user's equity (VIP) state as the sync manager last holds it.
 */
public final class EquityStatus {
    private final boolean vip;

    public EquityStatus(boolean vip) {
        this(vip, 0L);
    }

    public EquityStatus(boolean vip, long endTime) {
        this.vip = vip;
        this.endTime = endTime;
    }

    public final boolean isVip() {
        return vip;
    }

    // The VIP end date in milliseconds, as the mine page shows it: the time-based equity's end (0 without one).
    private final long endTime;

    public final long getEndTime() {
        return endTime;
    }
}
