package app.common.core.picker.module;

import app.feature.common.api.core.AdBanner;
import app.feature.common.api.core.AdHolder;

/**
 * How the image picker shows and what it may pick: the largest image size (KB), the number of
 * images, title and subtitle, the grid padding and spans, the dimmed background, its banner ad and
 * ad listener, and who receives the result.
 */
public final class PickerOptions {
    public final int maxSize;
    public final PickerResultListener owner;
    public final boolean cancelable;
    public final boolean showTitle;
    public final boolean dim;
    public final boolean padding;
    public final int spanCount;
    public final int spacing;
    public final boolean titleBold;
    public final String title;
    public final String subtitle;
    public final AdBanner callback;
    public final AdHolder listener;
    public final int limit;
    public final boolean animated;

    PickerOptions(Builder b) {
        maxSize = b.maxSize;
        owner = b.owner;
        cancelable = b.cancelable;
        showTitle = b.showTitle;
        dim = b.dim;
        padding = b.padding;
        spanCount = b.spanCount;
        spacing = b.spacing;
        titleBold = b.titleBold;
        title = b.title;
        subtitle = b.subtitle;
        callback = b.callback;
        listener = b.listener;
        limit = b.limit;
        animated = b.animated;
    }

    public static final class Builder {
        int maxSize;
        PickerResultListener owner;
        boolean cancelable;
        boolean showTitle;
        boolean dim;
        boolean padding;
        int spanCount = 3;
        int spacing;
        boolean titleBold;
        String title;
        String subtitle;
        AdBanner callback;
        AdHolder listener;
        int limit = 1;
        boolean animated;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setOwner(PickerResultListener owner) {
            this.owner = owner;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setDim(boolean dim) {
            this.dim = dim;
            return this;
        }

        public Builder setPadding(boolean padding, int spanCount, int spacing) {
            this.padding = padding;
            this.spanCount = spanCount;
            this.spacing = spacing;
            return this;
        }

        public Builder setTitle(boolean bold, String title) {
            this.titleBold = bold;
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setCallback(AdBanner callback) {
            this.callback = callback;
            return this;
        }

        public Builder setListener(AdHolder listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public PickerOptions build() {
            return new PickerOptions(this);
        }
    }
}
