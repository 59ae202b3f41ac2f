package org.lorvaria.ssplib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * How a tap on an offer acts. The click types (deep link, market, download, landing page) are hidden strings, so
 * here the offer keeps its default click type, and a click opens the offer's click URL (its landing page).
 */
public final class SspAdClickHelper {

    public static final SspAdClickHelper INSTANCE = new SspAdClickHelper();

    private SspAdClickHelper() {
    }

    public static void determineClickType(SspAdOffer offer) {
    }

    public final void onClick(Context context, SspAdOffer offer) {
        String url = offer.getAdClickUrl$ssplib_1_5_7_beta01_glide4xRelease();
        if (url.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // no app opens the page
        }
    }
}
