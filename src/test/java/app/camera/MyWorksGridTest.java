package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mywork.binding.ActivityMyWorkBinding;
import app.mywork.fragment.MenuFragment;
import app.privacy.ui.ActivityLifecycleCallbacks;
import app.privacy.ui.AppLauncher;
import app.privacy.ui.AppNavigator;
import app.privacy.ui.ServiceRegistry;
import com.bramerel.edit.free.AppProtocolHelper;

/** My works: the basic home's first tab opens the works grid, which lists the app's saved works. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksGridTest {

    private final Map<Class<?>, Object> saved = new LinkedHashMap<>(ServiceRegistry.registry);

    @After
    public void restore() {
        ServiceRegistry.registry.clear();
        ServiceRegistry.registry.putAll(saved);
    }

    /** Two pictures saved in the app's picture folder are the grid's two works, each showing its picture (the app's own navigator lists them). */
    @Test
    public void theWorksButtonOpensTheGridOfSavedWorksAndBackCloses() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(folder, name))) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        MenuFragment menu = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuFragment) menu = (MenuFragment) f;
        }
        menu.requireBinding().ivWorks.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ItemListFragment.class.getName(), next.getComponent().getClassName());

        ItemListFragment grid = Robolectric.buildActivity(ItemListFragment.class, next).setup().get();
        ActivityMyWorkBinding binding = grid.requireBinding();
        assertEquals(2, binding.llRv.getAdapter().getItemCount());
        binding.llRv.measure(0, 0);
        binding.llRv.layout(0, 0, 1080, 1920);
        android.widget.ImageView work = binding.llRv.findViewHolderForAdapterPosition(0).itemView.findViewById(noncommercial.camera.R.id.work);
        com.lanbezo.camerahorcts.Waits.untilIdle("the first work's picture", () -> work.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        binding.back.performClick();
        assertTrue(grid.isFinishing());
    }

    /** The menu tab declines the status-bar inset that its page base gives: its layout keeps its own top. */
    @Test
    public void theMenuTabTakesNoStatusBarInset() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        MenuFragment menu = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuFragment) menu = (MenuFragment) f;
        }
        assertEquals(0, menu.requireBinding().getRoot().getPaddingTop());
    }

    /** The camera tab runs the navigator's snap hook, the one that none of the works tab's tools runs. */
    @Test
    public void theCameraTabRunsTheSnapHook() {
        List<String> hooks = new java.util.ArrayList<>();
        AppLauncher.INSTANCE.setup(RuntimeEnvironment.getApplication(), new Works() {
            @Override public ActivityLifecycleCallbacks getLifecycleCallbacks(Context c) {
                return (ActivityLifecycleCallbacks) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                            hooks.add(method.getName());
                            return null;
                        });
            }
        }, new AppProtocolHelper());
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.findViewById(noncommercial.camera.R.id.ll_camera).performClick();
        assertEquals(List.of("onActivityStarted"), hooks);
    }

    /** The app's basic-mode navigator, holding two saved works. */
    static class Works implements AppNavigator {
        @Override public String getTitle(Context c) { return "t"; }
        @Override public String getMessage(Context c) { return "m"; }
        @Override public void onEnter(Activity a) { }
        @Override public String getLabel(Context c) { return "l"; }
        @Override public String getHint(Context c) { return "h"; }
        @Override public String getFooter(Context c) { return "f"; }
        @Override public String getActionText(Context c) { return "a"; }
        @Override public String getCancelText(Context c) { return "c"; }
        @Override public List<String> getItems(Context c) { return Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"); }
        @Override public ActivityLifecycleCallbacks getLifecycleCallbacks(Context c) { return null; }
    }
}
