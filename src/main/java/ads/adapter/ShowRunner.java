package ads.adapter;

import static ads.adapter.AppOpenAdManager.instance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowRunner extends Lambda implements Function0 {
    public static final ShowRunner INSTANCE = new ShowRunner();

    public ShowRunner() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.showForState();
        return Unit.INSTANCE;
    }

    public final void showForState() {
        // Get current state.
        int state = AppOpenAdManager.currentState(instance);

        // 0 - created, 1 - resumed, 2 - paused.
        switch (state) {
            case 0:
            case 1: {
                AppOpenAdManager.setShowOnResume(false);
                AppOpenAdManager.callLoadAd(instance);
                break;
            }
            case 2: {
                AppOpenAdManager.setShowOnResume(true);
                AppOpenAdManager.callLogEvent(instance);
                break;
            }
        }
    }
}
