package app.share.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invite share: with no app picked it opens the system chooser, with an installed app's package it
 * goes straight to that app, and with an app that is not installed it tells the fallback instead.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteShareTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private ShareLauncher.Builder invite() {
        return ShareLauncher.newBuilder(app).setTitle("Join me").setDetail("http://127.0.0.1/invite");
    }

    @Test
    public void noAppPickedOpensTheChooser() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ShareLauncher.launch(ShareLauncher.newBuilder(page).setTitle("Join me"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    }

    @Test
    public void anInstalledAppGetsTheShareDirectly() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.demo.chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        ShareLauncher.launch(invite().setType("com.demo.chat"));
        assertEquals("com.demo.chat", shadowOf(app).getNextStartedActivity().getPackage());
    }

    @Test
    public void anAppNotInstalledFallsBack() {
        final String[] fellBack = new String[1];
        ShareLauncher.launch(invite().setType("com.demo.absent").setFallbackListener(new ShareFallbackListener() {
            @Override
            public void showFallback(Context context, String type) {
                fellBack[0] = type;
            }
        }));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("com.demo.absent", fellBack[0]);
    }

    @Test
    public void anInstalledAppThatCannotTakeTheShareFallsBack() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.demo.mute";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).checkActivities(true);
        final String[] fellBack = new String[1];
        ShareLauncher.launch(invite().setType("com.demo.mute").setFallbackListener(new ShareFallbackListener() {
            @Override
            public void showFallback(Context context, String type) {
                fellBack[0] = type;
            }
        }));
        assertEquals("com.demo.mute", fellBack[0]);
    }
}
