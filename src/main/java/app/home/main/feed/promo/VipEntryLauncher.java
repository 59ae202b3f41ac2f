package app.home.main.feed.promo;

import android.content.Context;

import app.pay.VipBuyLauncher;

/** Opens what the video list's entry row offers: the VIP page (the row shows to users who are not VIP). */
public final class VipEntryLauncher {

    private VipEntryLauncher() {
    }

    public static void show(Context context) {
        VipBuyLauncher.start(context, null, null, 0, null, null, null, null, null, null, null, null);
    }
}
