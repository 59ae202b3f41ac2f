package app.stats.sdk.core.api.model.event.types;

/**
 * Lifecycle step an event records, from request to click.
 */
public enum AdEventStep {
    ad_request,
    ad_fill,
    ad_show,
    ad_click
}
