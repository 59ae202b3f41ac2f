package app.base.core.common.tricks.select.list;

/**
 * An entry of the tricks' show list, as the cloud list gives it: four values read from each entry
 * (the list's keys are hidden strings; the select adapter reads the title, the picture and the type)
 * and four that the list may leave out (null then).
 */
public final class TrickShowItem {
    public final String title;
    public final String imageUrl;
    public final String link;
    public final String extra1;
    public final String extra2;
    public final String extra3;
    public final String extra4;
    public final String type;

    public TrickShowItem(String title, String imageUrl, String link, String extra1, String extra2, String extra3,
                     String extra4, String type) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.type = type;
    }

    /** Kotlin's default-arguments constructor: bits 3 to 6 of the mask leave the four optional values out. */
    public TrickShowItem(String title, String imageUrl, String link, String extra1, String extra2, String extra3,
                     String extra4, String type, int mask, Object marker) {
        this(title, imageUrl, link, (mask & 8) != 0 ? null : extra1, (mask & 16) != 0 ? null : extra2,
                (mask & 32) != 0 ? null : extra3, (mask & 64) != 0 ? null : extra4, type);
    }

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getType() {
        return type;
    }
}
