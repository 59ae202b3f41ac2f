package app.account.core.common;

/**
 * Whether the current promo item gives VIP for free (the "free receive" offer), as last seen.
 */
public final class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();
    private volatile boolean freeReceive;

    private Callback2() {
    }

    public final void save(boolean freeReceive) {
        this.freeReceive = freeReceive;
    }

    public final Boolean isFreeReceive() {
        return freeReceive;
    }
}
