package app.net.core.request.support;

import java.util.ArrayList;
import java.util.List;

import album.model.ItemLoader;
import app.net.core.base.call.Callback;
import app.net.core.base.call.ErrorCallback;

/** A page request of the server list: the picture loader(s) it hands the picked pictures to, its code and tag. */
public final class DisplayUtils {
    public final List<ItemLoader> params;
    public final boolean cancelable;
    public final boolean showDialog;
    public final int requestCode;
    public final String tag;
    public final Callback callback;
    public final ErrorCallback errorCallback;

    public DisplayUtils(Builder builder) {
        this.params = builder.params;
        this.cancelable = builder.cancelable;
        this.showDialog = builder.showDialog;
        this.requestCode = builder.requestCode;
        this.tag = builder.tag;
        this.callback = builder.callback;
        this.errorCallback = builder.errorCallback;
    }

    public static final class Builder {
        public final List<ItemLoader> params = new ArrayList<>();
        public boolean cancelable;
        public boolean showDialog;
        public int requestCode = -1;
        public String tag = "";
        public Callback callback;
        public ErrorCallback errorCallback;

        public final Builder addParam(ItemLoader param) {
            this.params.add(param);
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
            this.requestCode = requestCode;
            return this;
        }

        public final Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public final Builder setErrorCallback(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public final DisplayUtils build() {
            return new DisplayUtils(this);
        }
    }
}
