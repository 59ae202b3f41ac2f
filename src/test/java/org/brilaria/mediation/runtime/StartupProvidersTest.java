package org.brilaria.mediation.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.core.crash.reflect.ActivityThreadAccessor;
import app.crash.guard.CrashGuard;
import app.crash.guard.core.CrashApplicationHolder;

/**
 * The SDK start-up providers, created as the system creates the manifest's providers before
 * Application.onCreate: the mediation runtime takes the Application, the crash SDK takes it and hooks
 * the main thread's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupProvidersTest {

    @Test
    public void providersOfTheManifestTakeTheApplicationAndHookTheMainHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        List<String> started = new ArrayList<>();
        for (ProviderInfo info : providers) {
            if (info.name.startsWith("org.brilaria.")) {
                // as the system installs a provider of the app's own package: attached to the Application
                ContentProvider provider = Class.forName(info.name).asSubclass(ContentProvider.class)
                        .getDeclaredConstructor().newInstance();
                provider.attachInfo(app, info);
                started.add(info.name);
            }
        }
        assertEquals(2, started.size());

        assertSame(app, MediationInitializer.getApplication());
        assertSame(app.getApplicationContext(), MediationInitializer.companion.getContext());

        assertSame(app, CrashApplicationHolder.instance.getApplication());
        Handler mainHandler = ActivityThreadAccessor.INSTANCE.getHandler();
        Field callback = Handler.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        assertTrue(callback.get(mainHandler) instanceof CrashGuard.SafeHandlerCallback);
        callback.set(mainHandler, null);
    }
}
