package app.picker.base.api.common;

import album.model.ItemLoader;
import album.model.PickedImagesHandler;
import app.base.common.core.advert.AdLoader;
import app.feature.common.api.core.AdBanner;

/**
 * The picker options that a deep link builds (the router's Builder): build() gives the album
 * picker's own settings (album.model.AlbumPickerSettings), which CameraActivity.Companion.createIntent takes.
 */
public final class DeepLinkPickerOptions {

    private DeepLinkPickerOptions() {
    }

    public static final class Builder {
        public boolean singleChoice;
        public boolean multiSelect;
        public boolean showCamera;
        public boolean checkable;
        public int layoutType;
        public final album.model.AlbumPickerSettings.Companion settings = new album.model.AlbumPickerSettings.Companion();

        public final Builder setSingleChoice(boolean singleChoice) {
            this.singleChoice = singleChoice;
            return this;
        }

        public final Builder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public final Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public final Builder setCheckable(boolean checkable) {
            this.checkable = checkable;
            return this;
        }

        public final Builder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        /** What is done with the picked pictures. */
        public final Builder setSource(ItemLoader source) {
            settings.setItemLoader(source);
            return this;
        }

        /** The request code the picker answers with. */
        public final Builder setType(int type) {
            settings.setType(type);
            return this;
        }

        public final Builder setPosition(int position) {
            settings.setSelectedIndex(position);
            return this;
        }

        public final Builder setAnalytics(AdLoader.Listener listener) {
            settings.setListener(listener);
            return this;
        }

        public final Builder setErrorHandler(AdBanner adapter) {
            settings.setAdapter(adapter);
            return this;
        }

        /** Where several picked pictures go (the puzzle page). */
        public final Builder setAnalytics2(PickedImagesHandler sharer) {
            settings.setStringDecoder(sharer);
            return this;
        }

        public final Builder setMaxCount(int count) {
            settings.setSpanCount(count);
            return this;
        }

        public final Builder setMaxSelect(int maxSelect) {
            settings.setCount(maxSelect);
            return this;
        }

        public final album.model.AlbumPickerSettings build() {
            return settings.build();
        }
    }
}
