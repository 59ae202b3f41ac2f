package app.norvavio.web.purchase;

import android.app.Activity;

/** What the app starts on a VIP page once the page has loaded (set in the purchase config). */
public interface PurchaseLauncher {
    void launch(Activity activity);
}
