package common.protocol;

import android.content.Context;

import app.privacy.ui.ServiceRegistry;

/**
 * The app's protocol pages, the user agreement and the privacy policy, that the privacy agreement
 * dialog links to. AppLauncher.setup registers the app's implementation in ServiceRegistry.
 */
public interface AgreementUrlProvider {
    Holder INSTANCE = Holder.INSTANCE;

    /** Address of the user agreement. */
    String withActivity(Context context);

    /** Address of the privacy policy. */
    String withDialogActivity(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final void register(AgreementUrlProvider helper) {
            ServiceRegistry.INSTANCE.register(AgreementUrlProvider.class, helper);
        }

        public final AgreementUrlProvider getHelper() {
            return ServiceRegistry.INSTANCE.get(AgreementUrlProvider.class);
        }
    }
}
