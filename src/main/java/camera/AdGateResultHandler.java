/*
 * Success callback built by AdGateAction: it may reset the PageLimitPrefs count, then calls
 * dismissStuff, hands the result to EffectResultPictureStore and finishes the activity.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;
import app.account.login.PromoManager;
import app.base.common.animation.result.EffectResultPictureStore;
import app.camera.core.editor.page.AiEffectResultPages;
import ads.banner.PageLimitPrefs;

public final class AdGateResultHandler extends Lambda implements Function1 {

    public final boolean force;

    public final CameraActivity3 activity;

    public AdGateResultHandler(boolean force, CameraActivity3 activity) {
        super(1);
        this.force = force;
        this.activity = activity;
    }

    public final void handleResult(AiEffectResultPages result) {
        // Resets only on the unforced path when free receive is not allowed and the count is
        // positive; e.g. force false, not allowed, count 3 resets, while force true keeps the
        // count.
        if (!this.force && !PromoManager.isFreeReceiveAllowed() && PageLimitPrefs.INSTANCE.getCount() > 0) {
            PageLimitPrefs.INSTANCE.resetCount();
        }
        CameraActivity3.access$dismissStuff(this.activity);
        EffectResultPictureStore.store(this.activity, result);
        // finish() comes last, after the activity and result have been handed to the store.
        this.activity.finish();
    }

    @Override
    public Object invoke(Object value) {
        this.handleResult((AiEffectResultPages) value);
        return Unit.INSTANCE;
    }
}
