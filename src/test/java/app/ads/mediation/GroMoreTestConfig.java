package app.ads.mediation;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads.mediation.ecpm.AdSdkInitializer;

/**
 * The ads tests' GroMore set-up: the mediation's app id (a setting of the app, empty in this checkout) and,
 * for the tests that load, the SDK started; reset() undoes both.
 */
public final class GroMoreTestConfig {

    private GroMoreTestConfig() {
    }

    public static void useAppId() {
        MediationManager.instance = new MediationManager() {
            @Override
            public String getAppId() {
                return "test-app";
            }
        };
    }

    public static void start() {
        useAppId();
        AdSdkInitializer.init(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
    }

    public static void reset() {
        AdSdkInitializer.initialized.set(false);
        MediationManager.instance = null;
    }
}
