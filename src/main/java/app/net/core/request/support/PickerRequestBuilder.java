package app.net.core.request.support;

import album.model.ItemLoader;
import app.base.common.core.advert.AdLoader;
import app.feature.common.api.core.AdBanner;

/**
 * The picker request a list screen builds (what is done with the picked picture, the request code,
 * the tag): build() gives the album picker's own settings, which ProtocolHelper opens.
 */
public final class PickerRequestBuilder {

    private PickerRequestBuilder() {
    }

    public static final class Builder {
        public boolean cancelable;
        public boolean showDialog;
        public final album.model.AlbumPickerSettings.Companion settings = new album.model.AlbumPickerSettings.Companion();

        public final Builder addParam(ItemLoader loader) {
            settings.setItemLoader(loader);
            return this;
        }

        public final Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public final Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public final Builder setRequestCode(int requestCode) {
            settings.setType(requestCode);
            return this;
        }

        public final Builder setTag(String tag) {
            settings.setPath(tag);
            return this;
        }

        public final Builder setCallback(AdLoader.Listener listener) {
            settings.setListener(listener);
            return this;
        }

        public final Builder setErrorCallback(AdBanner adapter) {
            settings.setAdapter(adapter);
            return this;
        }

        public final album.model.AlbumPickerSettings build() {
            return settings.build();
        }
    }
}
