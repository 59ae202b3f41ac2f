package ads.adapter;

import static ads.adapter.AppOpenAdManager.instance;

import ads.core.model.AdIdentity;
import ads.loader.AdKitLoader;
import adsdk.core.model.loader.event.AdEventType;
import ads.report.ServerError;

import app.base.common.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler
 */
public final class LoadFailureHandler
        extends Lambda
        implements Function1 {
    public static final LoadFailureHandler INSTANCE = new LoadFailureHandler();

    public LoadFailureHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        this.handle((AdIdentity) error);
        return Unit.INSTANCE;
    }

    public final void handle(AdIdentity it) {
        boolean hide = AppOpenAdManager.checkPromoActive(instance);
        long timeout = AppOpenAdManager.getTimeout(instance);

        AdKitLoader.INSTANCE.logEvent(StringDecoder.decode("")
                + AppOpenAdManager.getConfig().getPlacement(),
                AppOpenAdManager.getConfig().getRefresh(),
                AdEventType.EVENT,
                new ServerError(it.toString()));

        if (!hide && timeout != -1) {
            AppOpenAdManager.callLogEvent(instance);
        }

        AppOpenAdManager.scheduleLoadDefault(instance, null, 1, null);
    }
}
