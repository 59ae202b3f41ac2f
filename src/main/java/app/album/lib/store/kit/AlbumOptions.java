package app.album.lib.store.kit;

import album.model.ItemLoader;
import app.base.common.core.advert.AdLoader;
import app.feature.common.api.core.AdBanner;

/**
 * What a page asks of the album picker it opens: how many pictures to pick and in how many columns, the
 * request code the picked picture comes back under, the crop ratio, the title, what is done with the
 * picked pictures (the loader) and the picker's banner ad with its listener.
 */
public final class AlbumOptions {
    public final boolean visible;
    public final boolean enabled;
    public final boolean flag;
    public final String tag;
    public final int columnCount;
    public final ItemLoader loader;
    public final AdLoader.Listener listener;
    public final AdBanner adapter;
    public final int count;
    public final boolean animated;
    public final int maxSize;
    public final boolean crop;
    public final int ratioX;
    public final int ratioY;
    public final String title;

    public AlbumOptions(Builder builder) {
        visible = builder.visible;
        enabled = builder.enabled;
        flag = builder.flag;
        tag = builder.tag;
        columnCount = builder.columnCount;
        loader = builder.loader;
        listener = builder.listener;
        adapter = builder.adapter;
        count = builder.count;
        animated = builder.animated;
        maxSize = builder.maxSize;
        crop = builder.crop;
        ratioX = builder.ratioX;
        ratioY = builder.ratioY;
        title = builder.title;
    }

    public static final class Builder {
        public boolean visible = true;
        public boolean enabled;
        public boolean flag;
        public String tag = "";
        public int columnCount = 3;
        public ItemLoader loader;
        public AdLoader.Listener listener;
        public AdBanner adapter;
        public int count = 1;
        public boolean animated;
        public int maxSize = -1;
        public boolean crop;
        public int ratioX;
        public int ratioY;
        public String title;

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setEnabled2(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public Builder setLoader(ItemLoader loader) {
            this.loader = loader;
            return this;
        }

        public Builder setListener(AdLoader.Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdapter(AdBanner adapter) {
            this.adapter = adapter;
            return this;
        }

        /** How many pictures may be picked. */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** The request code the picked picture is handed back under. */
        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /** With crop, the picked picture is cropped to x:y. */
        public Builder setRatio(boolean crop, int x, int y) {
            this.crop = crop;
            this.ratioX = x;
            this.ratioY = y;
            return this;
        }

        /** The title is shown only when show is true. */
        public Builder setTitle(boolean show, String title) {
            this.title = show ? title : null;
            return this;
        }

        public AlbumOptions build() {
            return new AlbumOptions(this);
        }
    }
}
