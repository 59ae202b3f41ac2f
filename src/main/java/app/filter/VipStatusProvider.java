package app.filter;

/** Answers whether the user is a VIP, for the filter rows' badge. */
public interface VipStatusProvider {
    boolean isVip();
}
