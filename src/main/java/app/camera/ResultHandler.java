/*
 * A callback for the camera activity that receives an EventBus2 result, may reset the page-limit
 * counter, dismisses the loading UI, and then hands the result to AnimationCache.update along with
 * the activity.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.account.login.PromoManager;
import app.base.common.core.ui.AnimationCache;
import app.base.common.core.ui.EventBus2;
import ads.banner.PageLimitPrefs;

public final class ResultHandler extends Lambda implements Function1 {
    public final boolean $skipAd;
    public final CameraActivity this$0;

    public ResultHandler(boolean z, CameraActivity cameraActivity) {
        super(1);
        this.$skipAd = z;
        this.this$0 = cameraActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        handleResult((EventBus2) p1);
        return Unit.INSTANCE;
    }

    public final void handleResult(EventBus2 result) {
        // All three conditions must hold; for example, skipAd false, a non-premium user and a
        // count of 3 reset the counter, while a count of 0 or skipAd true leaves it unchanged.
        if (!this.$skipAd && !PromoManager.isPremium() && PageLimitPrefs.INSTANCE.getCount() > 0) {
            PageLimitPrefs.INSTANCE.resetCount();
        }
        // Loading is dismissed whether or not the counter was reset, and always before the result
        // is passed on.
        CameraActivity.dismissLoading(this.this$0);
        AnimationCache.update(this.this$0, result);
    }
}
