package app.base.core.data.common;

import app.base.core.util.picker.PickerImageLoader;
import app.base.core.util.picker.PickerMediaFilter;

/**
 * The options of the photo picker: single choice, camera entry, crop aspect, request code, source,
 * thumbnail loader, media filter and grid columns.
 */
public final class PickerConfig {
    public final boolean singleChoice;
    public final boolean showCamera;
    public final boolean crop;
    public final int aspectX;
    public final int aspectY;
    public final int requestCode;
    public final String source;
    public final PickerImageLoader imageLoader;
    public final PickerMediaFilter filter;
    public final int columnCount;

    public PickerConfig(Builder b) {
        this.singleChoice = b.singleChoice;
        this.showCamera = b.showCamera;
        this.crop = b.crop;
        this.aspectX = b.aspectX;
        this.aspectY = b.aspectY;
        this.requestCode = b.requestCode;
        this.source = b.source;
        this.imageLoader = b.imageLoader;
        this.filter = b.filter;
        this.columnCount = b.columnCount;
    }

    public static final class Builder {
        public boolean singleChoice;
        public boolean showCamera;
        public boolean crop;
        public int aspectX;
        public int aspectY;
        public int requestCode;
        public String source;
        public PickerImageLoader imageLoader;
        public PickerMediaFilter filter;
        public int columnCount = 4;

        public Builder setSingleChoice(boolean single) {
            this.singleChoice = single;
            return this;
        }

        public Builder setShowCamera(boolean show) {
            this.showCamera = show;
            return this;
        }

        public Builder setAspectRatio(boolean crop, int x, int y) {
            this.crop = crop;
            this.aspectX = x;
            this.aspectY = y;
            return this;
        }

        public Builder setRequestCode(int code) {
            this.requestCode = code;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setImageLoader(PickerImageLoader loader) {
            this.imageLoader = loader;
            return this;
        }

        public Builder setFilter(PickerMediaFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setColumnCount(int count) {
            this.columnCount = count;
            return this;
        }

        public PickerConfig build() {
            return new PickerConfig(this);
        }
    }
}
