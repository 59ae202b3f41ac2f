package app.privacy.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * What the app hands the basic mode (the app run without the privacy agreement): the texts and links
 * of its pages, the items it lists, what runs as it is entered and the callbacks its page buttons
 * drive (its texts and entry hook come from ConfigProvider). AppLauncher.setup registers the app's one
 * implementation in ServiceRegistry, as AppNavigator and as ConfigProvider.
 */
public interface AppNavigator extends ConfigProvider {
    public static final AppNavigator.Holder navigator = AppNavigator.Holder.INSTANCE;

    ActivityLifecycleCallbacks getLifecycleCallbacks(Context context);

    /**
     * The pages that the basic mode's "mine" tab links to: privacy policy and terms (the app's shipped
     * pages, as the agreement and the about page open them), third-party list, feedback.
     */
    default String primaryIntent(Context context) {
        return common.protocol.AgreementUrlProvider.INSTANCE.getHelper().withDialogActivity(context);
    }

    default String secondaryIntent(Context context) {
        return common.protocol.AgreementUrlProvider.INSTANCE.getHelper().withActivity(context);
    }

    default String tertiaryIntent(Context context) {
        return app.sdk.core.config.ServerSettings.url("/pages/third-party.html");
    }

    default String quaternaryIntent(Context context) {
        return app.sdk.core.config.ServerSettings.url("/pages/feedback.html");
    }

    public final class Holder {
        public static final AppNavigator.Holder INSTANCE = new AppNavigator.Holder();

        public final AppNavigator getNavigator() {
            return ServiceRegistry.INSTANCE.get(AppNavigator.class);
        }


        public final void register(AppNavigator navigator2) {
            Intrinsics.checkNotNullParameter(navigator2,
                    StringDecoder.decode(""));
            ServiceRegistry.INSTANCE.register(AppNavigator.class, navigator2);
        }
    }
}
