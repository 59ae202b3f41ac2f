package app.base.core.common.platform.base.activity;

/** A page that may keep the back key for itself (true: the host leaves it to the page). */
public interface BackPressInterceptor {
    boolean shouldInterceptBack();
}
