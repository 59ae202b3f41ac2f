package app.ads.mediation;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import com.lanbezo.camerahorcts.Waits;

import app.ads.mediation.ecpm.AdSdkInitializer;
import app.cache.update.CloudStorage;
import app.launch.core.PrivacyStartupGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ads tests' GroMore set-up: the mediation's app id (a setting of the app, empty in this checkout) and,
 * for the tests that load, the SDK started; reset() undoes both. startOnPage() also accepts the privacy
 * agreement and opens a page to show on; event() records a caller's callback by name.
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

    public static Activity startOnPage() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        start();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Stores the newcomer guide's ad placement config that the reward entries read. */
    public static void saveAdConfig(String config) {
        CloudStorage.saveFile("newcomer_guide_ads_config.prop", config.getBytes());
    }

    public static Function0<Unit> event(List<String> events, String name) {
        return () -> {
            events.add(name);
            return Unit.INSTANCE;
        };
    }

    public static void reset() {
        Waits.analyticsLogged();
        AdSdkInitializer.initialized.set(false);
        MediationManager.instance = null;
    }
}
