package app.promo.update2;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import core.promo.helpers.PromoInfo;

/** What an update notification shows (UpdateNotifier.show). */
public class NotifyData {

    public static class NotifyInfo {
        public final PromoInfo promoInfo;
        public long id = -2L;
        public String tag;
        public Bitmap icon;
        public Bitmap largeImage;
        public PendingIntent contentIntent;
        public PendingIntent deleteIntent;

        public NotifyInfo(PromoInfo promoInfo, String tag) {
            this.promoInfo = promoInfo;
            this.tag = tag;
        }
    }
}
