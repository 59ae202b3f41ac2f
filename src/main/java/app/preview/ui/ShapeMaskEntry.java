package app.preview.ui;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ShapeMaskEntry {

    public final String name;
    public final String title;
    public final String url;
    public final String category;
    public final String iconUrl;
    public final boolean enabled;

    public ShapeMaskEntry(final String name, final String title, final String url, final String category, final String iconUrl, final boolean enabled) {
        this.name = name;
        this.title = title;
        this.url = url;
        this.category = category;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeMaskEntry)) {
            return false;
        }
        final ShapeMaskEntry that = (ShapeMaskEntry) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.iconUrl.hashCode();
        result = result * 31 + (this.enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.url + StringDecoder.decode("") + this.category + StringDecoder.decode("") + this.iconUrl + StringDecoder.decode("") + this.enabled + ')';
    }
}
