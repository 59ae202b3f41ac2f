/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): an image of a native ad.
 */
package com.kwad.sdk.api;

import android.text.TextUtils;

public class KsImage {
    private String imageUrl;
    private int width;
    private int height;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(imageUrl) && width > 0 && height > 0;
    }
}
