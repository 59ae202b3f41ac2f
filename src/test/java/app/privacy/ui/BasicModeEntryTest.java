package app.privacy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.ForegroundState;
import app.camera.MainActivity2;
import app.camera.PhotoEditActivity;
import com.bramerel.edit.free.edit.SnapEditActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.bramerel.edit.free.AppProtocolHelper;

@RunWith(RobolectricTestRunner.class)
public class BasicModeEntryTest {

    /** The basic mode's texts, items and entry hook, recording each page that enters it. */
    static final class Navigator implements AppNavigator {
        final List<Activity> entered = new ArrayList<>();

        @Override public String getTitle(Context context) { return "title"; }
        @Override public String getMessage(Context context) { return "message"; }
        @Override public void onEnter(Activity activity) { entered.add(activity); }
        @Override public String getLabel(Context context) { return "label"; }
        @Override public String getHint(Context context) { return "hint"; }
        @Override public String getFooter(Context context) { return "footer"; }
        @Override public String getActionText(Context context) { return "ok"; }
        @Override public String getCancelText(Context context) { return "cancel"; }
        @Override public List<String> getItems(Context context) { return Collections.emptyList(); }
        @Override public ActivityLifecycleCallbacks getLifecycleCallbacks(Context context) { return null; }
    }

    @Test
    public void setupRegistersTheNavigatorAndTheBasicHomeEntersIt() {
        Application app = RuntimeEnvironment.getApplication();
        Navigator navigator = new Navigator();
        AppLauncher.INSTANCE.setup(app, navigator, new AppProtocolHelper());
        assertSame(navigator, AppNavigator.navigator.getNavigator());
        assertSame(navigator, ConfigProvider.REGISTRAR.getProvider());

        AppLauncher.INSTANCE.launch(app, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());

        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class, started).setup().get();
        assertEquals(List.of(home), navigator.entered);
    }

    /**
     * Refused, the basic home's camera and its works tab's tools open the album picker: the start-up gate lets it stay
     * rather than closing it for the splash. The picker's style names a hidden colour, so here its page is opened as
     * the library opens it.
     */
    @Test
    public void theBasicModesAlbumPickerIsNotClosedForTheSplash() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertFalse(Robolectric.buildActivity(PictureSelectorSupporterActivity.class,
                new Intent(home, PictureSelectorSupporterActivity.class)).create().get().isFinishing());
    }

    /** Refused, the picture picked in the basic mode's picker opens the editor: the start-up gate shows no splash for it. */
    @Test
    public void theBasicModesEditorIsNotClosedForTheSplash() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        SnapEditActivity.start(home, "/sdcard/a.jpg", "", 10002);
        Robolectric.buildActivity(PhotoEditActivity.class, shadowOf(home).getNextStartedActivity()).create();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotEquals(ForegroundState.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
