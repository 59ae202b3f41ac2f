package app.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.promo.helpers.PromoInfo;

/** Opens an offer's page in the app store (its market address, else the store page of its package). */
public final class MarketLauncher {
    public final PromoInfo promoInfo;
    public final String marketUrl;

    public MarketLauncher(PromoInfo promoInfo, String marketUrl) {
        this.promoInfo = promoInfo;
        this.marketUrl = marketUrl;
    }

    public boolean launchMarket(Context context) {
        String url = marketUrl != null ? marketUrl : "market://details?id=" + promoInfo.packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
