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
}
