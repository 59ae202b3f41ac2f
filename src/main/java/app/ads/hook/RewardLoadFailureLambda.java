/*
 * Failure callback for a reward ad load: when invoked with an AdIdentity, it logs an event through
 * GroMoreAdLoader using the captured slot id, ad id and timeout, then runs the captured onFailure
 * action.
 */
package app.ads.hook;

import ads.core.model.loader.GroMoreAdLoader;
import ads.core.model.AdIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardLoadFailureLambda extends Lambda implements Function1 {
    public final Function0<Unit> $onFailure;
    public final String $slotId;
    public final String $adId;
    /**
     * The timeout is only forwarded to logEvent here and drives no timing in this class.
     */
    public final long $timeout;

    public RewardLoadFailureLambda(String slotId, String adId, long timeout, Function0<Unit> onFailure) {
        super(1);
        this.$slotId = slotId;
        this.$adId = adId;
        this.$timeout = timeout;
        this.$onFailure = onFailure;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AdIdentity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdIdentity adIdentity) {
        // The AdIdentity argument is not used; the slot id is passed twice, with an empty string
        // between.
        GroMoreAdLoader.INSTANCE.logEvent(this.$slotId, this.$adId, this.$slotId, "", this.$timeout);
        this.$onFailure.invoke();
    }
}
