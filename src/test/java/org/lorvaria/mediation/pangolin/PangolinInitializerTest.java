package org.lorvaria.mediation.pangolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;

/** The Pangle SDK started as its adapters start it, with the app's key for the network. */
@RunWith(RobolectricTestRunner.class)
public class PangolinInitializerTest {

    private final StringBuilder outcome = new StringBuilder();

    private final AdNetworkInitializer.InitCallback callback = new AdNetworkInitializer.InitCallback() {
        @Override
        public void onSuccess() {
            outcome.append("success");
        }

        @Override
        public void onFailure() {
            outcome.append("failure");
        }
    };

    @Before
    public void setUp() {
        TTAdSdk.reset();
        PangolinConfiguration.sPangolinConfiguration = null;
    }

    @After
    public void tearDown() {
        PangolinConfiguration.sPangolinConfiguration = null;
    }

    @Test
    public void startsTheSdkWithTheAppsKey() {
        SdkInitRegistry.get(PangolinInitializer.class).initialize(RuntimeEnvironment.getApplication(), callback);

        assertEquals("success", outcome.toString());
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals(PangolinConfiguration.getInstance().getAppKey(), TTAdSdk.getConfig().appId);
    }

    @Test
    public void withoutAnAppKeyTheSdkStaysDown() {
        PangolinConfiguration.sPangolinConfiguration = new PangolinConfiguration() {
            @NonNull
            @Override
            public String getAppKey() {
                return "";
            }
        };

        SdkInitRegistry.get(PangolinInitializer.class).initialize(RuntimeEnvironment.getApplication(), callback);

        assertEquals("failure", outcome.toString());
        assertFalse(TTAdSdk.isInitSuccess());
    }
}
