package ads.adapter;

import static ads.adapter.AppOpenAdManager.instance;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.flow.view.ViewFlow;
import ads.loader.AdKitLoader;
import adsdk.core.model.loader.event.AdEventType;
import ads.report.LoadErrorResult;
import ads.report.SuccessResult;

import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Display handler
 */
public final class LoadCompleteHandler
        extends Lambda
        implements Function1 {
    public static final LoadCompleteHandler INSTANCE = new LoadCompleteHandler();

    public LoadCompleteHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object flow) {
        this.handle((ViewFlow) flow);
        return Unit.INSTANCE;
    }

    public final void handle(ViewFlow it) {
        boolean hide = AppOpenAdManager.checkPromoActive(instance);
        long timeout = AppOpenAdManager.getTimeout(instance);

        if (hide || timeout == -1) {
            AdKitLoader.INSTANCE.show(AppOpenAdManager.getTag(), it);
            AppOpenAdManager.scheduleLoadDefault(instance, null, 1, null);
            return;
        }

        // Get current state.
        int state = AppOpenAdManager.currentState(instance);

        // 0 - created, 1 - resumed, 2 - paused.
        switch (state) {
            case 0:
            case 1: {
                it.setListener(new AdEventListener() {
                    @Override
                    public void onAdImpression() {
                        AdKitLoader.INSTANCE.logEvent(StringDecoder.decode("")
                                        + AppOpenAdManager.getConfig().getPlacement(),
                                AppOpenAdManager.getConfig().getRefresh(),
                                AdEventType.EVENT,
                                SuccessResult.INSTANCE
                        );
                    }

                    @Override
                    public void onError(AdIdentity error) {
                        AdKitLoader.INSTANCE.logEvent(StringDecoder.decode("")
                                        + AppOpenAdManager.getConfig().getPlacement(),
                                AppOpenAdManager.getConfig().getRefresh(),
                                AdEventType.EVENT,
                                new LoadErrorResult(error.toString())
                        );

                        AppOpenAdManager.callLogEvent(instance);
                        AppOpenAdManager.scheduleLoadDefault(instance, null, 1, null);
                    }

                    @Override
                    public void onAdDismissed() {
                        AppOpenAdManager.callLogEvent(instance);
                        AppOpenAdManager.scheduleLoadDefault(instance, null, 1, null);
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
                instance.getShowCallback().launch(() -> showDelayed(it));
                break;
            }
            case 2: {
                AppOpenAdManager.setShowOnResume(true);
                AdKitLoader.INSTANCE.show(AppOpenAdManager.getTag(), it);
                break;
            }
        }
    }

    public static final void showDelayed(ViewFlow flow) {
        flow.start(StringDecoder.decode("")
                + AppOpenAdManager.getConfig().getPlacement());
    }
}
