package app.ads.model;

import java.util.ArrayList;
import java.util.List;

import ads.format.AdStatusType;

/**
 * One source of an ad unit's strategy as the loader works through it; the callbacks hand it on with a
 * result or an error (null when no strategy source was involved).
 */
public class AdEvent implements Cloneable {
    /** Between the sources of a placement's strategy, in the order they are tried. */
    public static final String SOURCE_SEPARATOR = ",";

    /** The source's own placement ("source:unit"), the one the mediation loads. */
    public String placementId;
    public AdStatusType status;
    public String name;
    public String label;
    public String iconUrl;
    public String extra;
    public float ratio;
    public String impressionUrl;
    /** The group (from 1) and the place in it (from 1) that the source takes in its strategy. */
    public int groupIndex;
    public int groupWidth;

    public AdEvent() {
    }

    public AdEvent(String placementId) {
        this.placementId = placementId;
    }

    /** The sources a placement's strategy names, in order; none for an empty placement. */
    public static List<AdEvent> sourcesOf(String placement) {
        List<AdEvent> sources = new ArrayList<>();
        if (placement == null) {
            return sources;
        }
        for (String source : placement.split(SOURCE_SEPARATOR)) {
            if (!source.trim().isEmpty()) {
                sources.add(new AdEvent(source.trim()));
            }
        }
        return sources;
    }

    /** The format whose report name (or enum name) the given type is, if any. */
    public static com.google.common.base.Optional<AdStatusType> parseStatus(String type) {
        if (type != null) {
            for (AdStatusType status : AdStatusType.values()) {
                if (status.code.equalsIgnoreCase(type)) {
                    return com.google.common.base.Optional.of(status);
                }
            }
        }
        return com.google.common.base.Optional.absent();
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getExtra() {
        return extra;
    }

    public float getRatio() {
        return ratio;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getGroupWidth() {
        return groupWidth;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
