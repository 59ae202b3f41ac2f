package app.base.core.common.router;

/**
 * Resolves the app's deep links to the intent of the page they name (see the router's Companion).
 */
public final class IntentRouter {
    public static final app.core.base.common.router.UriRouter Companion = app.core.base.common.router.UriRouter.INSTANCE;
}
