package app.account.core.common;

/**
 * Whether the current promo item gives VIP for free (the "free receive" offer), as last seen.
 */
public final class FreeReceiveState {
    public static final FreeReceiveState INSTANCE = new FreeReceiveState();
    private volatile boolean freeReceive;

    private FreeReceiveState() {
    }

    public final void save(boolean freeReceive) {
        this.freeReceive = freeReceive;
    }

    public final Boolean isFreeReceive() {
        return freeReceive;
    }
}
