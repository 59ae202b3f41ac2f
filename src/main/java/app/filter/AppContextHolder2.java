package app.filter;

/**
 * Holds the VIP status provider the filter rows ask; the app's start (CameraApp) sets the app's VIP
 * state (PromoManager.isActive).
 */
public final class AppContextHolder2 {
    public static final AppContextHolder2 INSTANCE = new AppContextHolder2();
    public VipStatusProvider handler;

    public final VipStatusProvider getHandler() {
        return handler;
    }
}
