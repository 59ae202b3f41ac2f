/*
 * Stand-in for the Facebook SDK (com.facebook), which can't be had here: a link to share.
 */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
    public String contentTitle;
    public String contentDescription;
    public Uri contentUrl;

    public static final class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentTitle(String title) {
            content.contentTitle = title;
            return this;
        }

        public Builder setContentDescription(String description) {
            content.contentDescription = description;
            return this;
        }

        public Builder setContentUrl(Uri url) {
            content.contentUrl = url;
            return this;
        }

        public ShareLinkContent build() {
            return content;
        }
    }
}
