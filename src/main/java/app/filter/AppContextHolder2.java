package app.filter;

/**
 * Holds the VIP status provider the filter rows ask; none is set in this tree, so a row counts its
 * user as not VIP.
 */
public final class AppContextHolder2 {
    public static final AppContextHolder2 INSTANCE = new AppContextHolder2();
    public VipStatusProvider handler;

    public final VipStatusProvider getHandler() {
        return handler;
    }
}
