package app.stats.sdk.core.api.model.event.data;

import java.util.HashMap;
import java.util.Map;

import app.stats.sdk.core.api.model.event.types.AdNetwork;
import app.stats.sdk.core.api.model.event.types.PricingPhase;
import app.stats.sdk.core.api.model.event.types.AdEventStep;
import app.stats.sdk.core.api.model.event.types.DataSupplier;

/**
 * Immutable only by convention: every field is public and mutable after build, and params is the
 * builder's own map, not a copy.
 */
public final class AdStatsEvent {
    /** 谁提供的数据 */
    public DataSupplier source;

    /** 事件类型 */
    public AdEventStep eventType;

    public String requestId;
    public String appKey;
    public String placementId;
    /**
     * No builder setter exists for extra, so built events always carry the builder default of an
     * empty string.
     */
    public String extra;
    public String showIndicatorView;
    /** 广告描述 */
    public String description;
    public String labelText;
    /** 广告网络 */
    public AdNetwork network;
    public PricingPhase phase;
    public Boolean enabled;
    /**
     * 额外参数
     */
    public Map<String, Object> params;

    public String subtitle;

    /**
     * Copies each builder field once; later setter calls on the builder do not change this event,
     * except through the shared params map.
     */
    public AdStatsEvent(DefaultImpls builder) {
        this.showIndicatorView = DefaultImpls.getShowIndicatorView(builder);
        this.placementId = DefaultImpls.getPlacementId(builder);
        this.appKey = DefaultImpls.getAppKey(builder);
        this.eventType = DefaultImpls.getEventType(builder);
        this.subtitle = DefaultImpls.getSubtitle(builder);
        this.description = DefaultImpls.getDescription(builder);
        this.network = DefaultImpls.getNetwork(builder);
        this.labelText = DefaultImpls.getLabelText(builder);
        this.phase = DefaultImpls.getPhase(builder);
        this.extra = DefaultImpls.getExtra(builder);
        this.source = DefaultImpls.getSource(builder);
        this.requestId = DefaultImpls.getRequestId(builder);
        this.enabled = DefaultImpls.getEnabled(builder);
        this.params = DefaultImpls.getParams(builder);
    }

    public String getLabelText() {
        return labelText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public PricingPhase getPhase() {
        return phase;
    }

    public AdNetwork getNetwork() {
        return network;
    }

    public DataSupplier getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public String getShowIndicatorView() {
        return showIndicatorView;
    }

    public String getAppKey() {
        return appKey;
    }

    public AdEventStep getEventType() {
        return eventType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * 广告事件构建者。
     */
    public static final class DefaultImpls{
        /**
         * Defaults differ by field: showIndicatorView, placementId, the enums and enabled start
         * null, other strings start empty, so readers must null-check those fields.
         */
        public String showIndicatorView = null;
        public String placementId = null;
        public String appKey = "";
        public AdEventStep eventType = null;
        public String subtitle = "";
        public String description = "";
        public AdNetwork network = null;
        public String labelText = "";
        public PricingPhase phase = null;
        public String extra = "";
        public DataSupplier source = null;
        public String requestId = "";
        public Boolean enabled = null;
        /**
         * Never null by default, but no setter adds entries; callers fill it by writing the public
         * field directly.
         */
        public Map<String, Object> params = new HashMap<>();

        /**
         * Setters return this for chaining and accept null, replacing any empty-string default.
         */
        public DefaultImpls appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        public DefaultImpls showIndicatorView(String adShowType) {
            this.showIndicatorView = adShowType;
            return this;
        }

        public DefaultImpls subtitle(String adSource) {
            this.subtitle = adSource;
            return this;
        }
        public DefaultImpls eventType(AdEventStep eventType) {
            this.eventType = eventType;
            return this;
        }
        public DefaultImpls placementId(String adUnitId) {
            this.placementId = adUnitId;
            return this;
        }
        public DefaultImpls network(AdNetwork adNetwork) {
            this.network = adNetwork;
            return this;
        }
        public DefaultImpls description(String adDescription) {
            this.description = adDescription;
            return this;
        }

        public DefaultImpls phase(PricingPhase phase) {
            this.phase = phase;
            return this;
        }

        public DefaultImpls source(DataSupplier source) {
            this.source = source;
            return this;
        }
        public DefaultImpls requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public DefaultImpls enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public DefaultImpls labelText(String labelText) {
            this.labelText = labelText;
            return this;
        }

        /**
         * Does no validation, so an event may be built with a null eventType, source or network.
         */
        public AdStatsEvent build() {
            return new AdStatsEvent(this);
        }

        public static String getPlacementId(AdStatsEvent.DefaultImpls instance) {
            return instance.placementId;
        }

        public static String getSubtitle(AdStatsEvent.DefaultImpls instance) {
            return instance.subtitle;
        }

        public static String getExtra(AdStatsEvent.DefaultImpls instance) {
            return instance.extra;
        }

        public static String getDescription(AdStatsEvent.DefaultImpls instance) {
            return instance.description;
        }

        public static String getLabelText(AdStatsEvent.DefaultImpls instance) {
            return instance.labelText;
        }

        public static String getShowIndicatorView(AdStatsEvent.DefaultImpls instance) {
            return instance.showIndicatorView;
        }

        public static AdNetwork getNetwork(AdStatsEvent.DefaultImpls instance) {
            return instance.network;
        }

        public static Boolean getEnabled(AdStatsEvent.DefaultImpls instance) {
            return instance.enabled;
        }

        public static PricingPhase getPhase(AdStatsEvent.DefaultImpls instance) {
            return instance.phase;
        }

        public static AdEventStep getEventType(AdStatsEvent.DefaultImpls instance) {
            return instance.eventType;
        }

        /**
         * Raw Map return type; the constructor assigns it to Map<String, Object> with an unchecked
         * conversion.
         */
        public static Map getParams(AdStatsEvent.DefaultImpls instance) {
            return instance.params;
        }

        public static String getRequestId(AdStatsEvent.DefaultImpls instance) {
            return instance.requestId;
        }

        public static String getAppKey(AdStatsEvent.DefaultImpls instance) {
            return instance.appKey;
        }

        public static DataSupplier getSource(AdStatsEvent.DefaultImpls instance) {
            return instance.source;
        }
    }
}
