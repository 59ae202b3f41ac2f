package app.promo;

import android.content.Context;

import core.promo.helpers.PromoInfo;

/** Shows something about an offered app (BaseToast: a toast naming it). */
public interface PromoPresenter {
    void show(Context context, PromoInfo promoInfo);
}
