package app.module.core.dialog.protocol;

import app.feature.common.api.core.AdBanner;
import app.feature.common.api.core.ViewAnchoredAd;
import app.module.core.ui.agreement.AgreementListener;
import ads.banner.PageOpenItemLoader;

/**
 * The settings of the agreement (protocol) dialog: how it closes, its tag and animation, its
 * tracker and listener, and the ad it carries.
 */
public final class ProtocolDialogOptions {
    public final boolean cancelable;
    public final boolean canceledOnTouchOutside;
    public final PageOpenItemLoader tracker;
    public final String tag;
    public final boolean dismissOnBack;
    public final ViewAnchoredAd viewHolder;
    public final AgreementListener listener;
    public final AdBanner loader;
    public final int animation;

    ProtocolDialogOptions(Builder b) {
        cancelable = b.cancelable;
        canceledOnTouchOutside = b.canceledOnTouchOutside;
        tracker = b.tracker;
        tag = b.tag;
        dismissOnBack = b.dismissOnBack;
        viewHolder = b.viewHolder;
        listener = b.listener;
        loader = b.loader;
        animation = b.animation;
    }

    public static final class Builder {
        boolean cancelable;
        boolean canceledOnTouchOutside;
        PageOpenItemLoader tracker;
        String tag;
        boolean dismissOnBack;
        ViewAnchoredAd viewHolder;
        AgreementListener listener;
        AdBanner loader;
        int animation;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean value) {
            this.canceledOnTouchOutside = value;
            return this;
        }

        public Builder setTracker(PageOpenItemLoader tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDismissOnBack(boolean value) {
            this.dismissOnBack = value;
            return this;
        }

        public Builder setViewHolder(ViewAnchoredAd viewHolder) {
            this.viewHolder = viewHolder;
            return this;
        }

        public Builder setListener(AgreementListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLoader(AdBanner loader) {
            this.loader = loader;
            return this;
        }

        public Builder setAnimation(int animation) {
            this.animation = animation;
            return this;
        }

        public ProtocolDialogOptions build() {
            return new ProtocolDialogOptions(this);
        }
    }
}
