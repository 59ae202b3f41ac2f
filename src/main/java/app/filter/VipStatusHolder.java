package app.filter;

/**
 * Holds the VIP status provider the filter rows ask; the app's start (CameraApp) sets the app's VIP
 * state (PromoManager.isActive).
 */
public final class VipStatusHolder {
    public static final VipStatusHolder INSTANCE = new VipStatusHolder();
    public VipStatusProvider handler;

    public final VipStatusProvider getHandler() {
        return handler;
    }
}
