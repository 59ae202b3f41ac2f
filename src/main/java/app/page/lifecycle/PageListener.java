/*
 * Callbacks for page create, resume, navigate and close; navigation returns a boolean result.
 */
package app.page.lifecycle;

import android.app.Activity;

import app.cache.model4.GoodsSkuItem;

public interface PageListener {
    void onPageClose();

    void onPageCreate(Activity activity, GoodsSkuItem item);

    boolean onPageNavigate(Activity activity, boolean beforeBack, boolean shapeExtra);

    void onPageResume(Activity activity);
}
