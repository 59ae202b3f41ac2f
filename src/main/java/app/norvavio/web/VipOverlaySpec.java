package app.norvavio.web;

/**
 * The overlay the VIP page shows over its web page: its layout and the ids of its close and action
 * views (VipBuyActivity hands one in from its extras; AccountSession may hold a default one).
 */
public interface VipOverlaySpec {
    int getLayoutId();

    int getCloseId();

    int getActionId();
}
