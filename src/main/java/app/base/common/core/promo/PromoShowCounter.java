package app.base.common.core.promo;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import app.util.data.PromoItem;

/**
 * Counts the showings of the promotion pop-ups: per promotion and in total.
 */
public final class PromoShowCounter {
    public static final PromoShowCounter INSTANCE = new PromoShowCounter();
    public static final String PREFS = "promo_shown";
    public static final String KEY_TOTAL = "total";

    public final SharedPreferences prefs() {
        return CameraApp.getGlobalContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final void recordShown(PromoItem item) {
        SharedPreferences p = prefs();
        String key = "item_" + item.getId();
        p.edit().putInt(key, p.getInt(key, 0) + 1)
                .putInt(KEY_TOTAL, p.getInt(KEY_TOTAL, 0) + 1)
                .apply();
    }

}
