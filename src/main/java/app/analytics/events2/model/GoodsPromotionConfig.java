package app.analytics.events2.model;

/**
 * A promotion setting the server sends with the goods: its id, whether it is on, its end time and
 * its value.
 */
public final class GoodsPromotionConfig {
    public final String id;
    public final boolean enabled;
    public final long endTime;
    public final String value;

    public GoodsPromotionConfig(String id, boolean enabled, long endTime, String value) {
        this.id = id;
        this.enabled = enabled;
        this.endTime = endTime;
        this.value = value;
    }
}
