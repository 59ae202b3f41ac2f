/*
 * Holds the display data for one catalog entry as public fields with read accessors. It is built
 * through one of two constructors: the second resolves masked defaults and then delegates to the
 * first, which assigns the kept values.
 */
package app.catalog.feature.screen.form.fields.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Serializable, so the String and int fields it stores can be written by Java serialization.
 */
public final class CatalogEntryItem implements Serializable {

    public int type;

    public int rank;
    public int position;
    public int count;

    public String name;
    public String label;
    public String code;
    public String id;
    public String description;
    public String url;
    public String subtitle;
    public String footer;


    public String imageUrl;
    public String extra;


    /**
     * Copies the identifying, text, image and numeric arguments into their fields in one pass. Any
     * String argument may be null, and no value is checked or defaulted here.
     */
    public CatalogEntryItem(String id, int type, String name, String description, String url, String imageUrl, String label, String subtitle, int count, String code, int rank, int position, int reservedInt, String extra, boolean reservedFlag, boolean reservedFlag2, String reservedText, String footer) {

        this.id = id;
        this.type = type;
        this.name = name;
        this.description = description;
        this.url = url;
        this.imageUrl = imageUrl;
        this.label = label;
        this.subtitle = subtitle;
        this.count = count;
        this.code = code;
        this.rank = rank;
        this.position = position;
        this.extra = extra;
        this.footer = footer;

    }


    /**
     * Has no effect; visibility is not kept on CatalogEntryItem.
     */
    public final void setVisible(boolean visible) {
    }

    public final String getLabel() {
        return this.label;
    }


    public final String getCode() {
        return this.code;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getFooter() {
        return this.footer;
    }

    /**
     * Only setter that changes state; extra can also be left null through the masked constructor.
     */
    public final void setExtra(String str) {
        this.extra = str;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getRank() {
        return this.rank;
    }

    public final String getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }


    // Bits of mask select default values for the trailing optional arguments
    public CatalogEntryItem(String id, int type, String name, String description, String url, String imageUrl, String label, String subtitle, int count, String code, int rank, int position, int reservedInt, String extra, boolean reservedFlag, boolean reservedFlag2, String reservedText, String footer, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument: 8192 nulls extra, 16384 and 32768 clear the two
        // flags, 65536 nulls reservedText and 131072 nulls footer. For example, a mask of 139264
        // (8192 + 131072) leaves extra and footer null while every earlier argument passes through
        // unchanged.
        this(id, type, name, description, url, imageUrl, label, subtitle, count, code, rank, position, reservedInt, (mask & 8192) != 0 ? null : extra, (mask & 16384) != 0 ? false : reservedFlag, (mask & 32768) != 0 ? false : reservedFlag2, (mask & 65536) != 0 ? null : reservedText, (mask & 131072) != 0 ? null : footer);
    }


}
