/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the SDK's rendered view of
 * a native ad; it shows the ad's placeholder (a solid shape with its title).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.PlaceholderAdView;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(new PlaceholderAdView(getContext(), response.getTitle(), PlaceholderAdView.NATIVE_COLOR, false));
    }
}
