package app.account.core.promo.vip.state;

/** Whether the free VIP offer may still be made: declining it ends it. */
public final class PromoFlags {
    public static boolean ok = true;

    public static void setOk(boolean value) {
        ok = value;
    }
}
