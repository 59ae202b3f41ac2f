/*
 * Stand-in for the Pangle (Pangolin) ad SDK's ad loader, which can't be had. A load is answered on the
 * next turn of the main loop (template draw, draw and feed ads): one placeholder ad for a code id that is a positive number, else an error.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

import standin.Overlay;

final class PlaceholderAdNative implements TTAdNative {
    /** The SDK's error code for a code id it does not know. */
    static final int ERROR_CODE_ID = 40006;

    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    static boolean isPositiveNumber(String codeId) {
        try {
            return codeId != null && Long.parseLong(codeId) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        Overlay.post(() -> {
            if (!isPositiveNumber(adSlot.getCodeId())) {
                listener.onError(ERROR_CODE_ID, "code id is not valid");
                return;
            }
            listener.onNativeExpressAdLoad(Collections.<TTNativeExpressAd>singletonList(
                    new PlaceholderExpressAd(context, adSlot.getCodeId())));
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        Overlay.post(() -> {
            if (!isPositiveNumber(adSlot.getCodeId())) {
                listener.onError(ERROR_CODE_ID, "code id is not valid");
                return;
            }
            listener.onDrawFeedAdLoad(Collections.<TTDrawFeedAd>singletonList(
                    new PlaceholderFeedAd(context, adSlot.getCodeId())));
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        Overlay.post(() -> {
            if (!isPositiveNumber(adSlot.getCodeId())) {
                listener.onError(ERROR_CODE_ID, "code id is not valid");
                return;
            }
            listener.onFeedAdLoad(Collections.<TTFeedAd>singletonList(
                    new PlaceholderFeedAd(context, adSlot.getCodeId())));
        });
    }
}
