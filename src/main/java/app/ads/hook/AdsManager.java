package app.ads.hook;

import android.app.Dialog;
import android.content.Context;

/**
 * The reward ad flows' manager; of it the tree names only its loading dialog, shown while a reward ad
 * loads and closed with the page (the newcomer benefit observers).
 */
public final class AdsManager {

    public static class AdDialog extends Dialog {
        public AdDialog(Context context) {
            super(context);
        }
    }
}
