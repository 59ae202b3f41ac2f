/*
 * Exposes a ScreenFlow callback as a Kotlin Function1, so it can be passed where a function object
 * is expected. Invoke forwards the flow unchanged and returns Unit.
 */
package ads.flow;

import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import ads.mediation.networkrequest.AdRequestWithSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenFlowResultLambda extends Lambda implements Function1 {
    public final Function1<ScreenFlow<AdRequestWithSize, ScreenMarker>, Unit> onResult;

    public ScreenFlowResultLambda(Function1<? super ScreenFlow<AdRequestWithSize, ScreenMarker>, Unit> resultCallback) {
        super(1);
        this.onResult = (Function1<ScreenFlow<AdRequestWithSize, ScreenMarker>, Unit>) (Function1) resultCallback;
    }

    @Override
    public Object invoke(Object obj) {
        // The raw cast checks only that the argument is a ScreenFlow. Its type arguments are
        // erased and go unchecked here.
        showIndicatorView((ScreenFlow) obj);
        return Unit.INSTANCE;
    }

    public final void showIndicatorView(ScreenFlow<AdRequestWithSize, ScreenMarker> screenFlow) {
        this.onResult.invoke(screenFlow);
    }
}
