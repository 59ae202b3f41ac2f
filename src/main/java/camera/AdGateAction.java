/*
 * Zero-argument action that decides whether CameraActivity3 fetches a page or shows its current
 * one. When it fetches, it passes its own force flag plus an AdGateResultHandler built with that
 * same flag as the success callback and an AdGateFailAction as the failure callback.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;
import app.account.login.PromoManager;
import ads.banner.PageLimitPrefs;

public final class AdGateAction extends Lambda implements Function0 {

    /**
     * Passed unchanged to fetchPage and to AdGateResultHandler, so both decide with the same
     * value.
     */
    public final boolean force;

    public final CameraActivity3 activity;

    public AdGateAction(boolean force, CameraActivity3 activity) {
        super(0);
        this.force = force;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        proceed();
        return Unit.INSTANCE;
    }

    public final void proceed() {
        // Goes on directly only when not forced, not premium and the page count is used up
        if (this.force || PromoManager.isFreeReceiveAllowed() || PageLimitPrefs.INSTANCE.getCount() > 0) {
            // Reached when force is true, isFreeReceiveAllowed() is true or the count is above
            // zero; e.g. force false, not allowed, count 2 fetches, while count 0 shows the
            // current page.
            CameraActivity3.access$fetchPage(
                    this.activity,
                    this.force,
                    new AdGateResultHandler(this.force, this.activity),
                    new AdGateFailAction(this.activity)
            );
        } else {
            CameraActivity3.access$showCurrentPage(this.activity);
        }
    }
}
