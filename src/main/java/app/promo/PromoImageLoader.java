package app.promo;

import android.app.Activity;
import android.graphics.Bitmap;

/** The host's loader of an offer's picture (the update SDK's settings may lend one), and what it reports. */
public interface PromoImageLoader {
    void load(Activity activity, String url, Defaults callback);

    interface Defaults {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFailed(String reason);
    }
}
