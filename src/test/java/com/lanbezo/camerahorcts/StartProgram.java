package com.lanbezo.camerahorcts;

import android.app.Activity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): launches the program, prints each activity on
 * the way and the one shown, and saves a screenshot of it (target/start.png, or -Dstart.screenshot).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        List<Activity> shown = AppStart.launch(8);
        if (shown.isEmpty()) {
            System.out.println("started: the Application; the manifest has no launcher activity in the build yet");
            return;
        }
        for (Activity activity : shown) {
            System.out.println("started: " + activity.getClass().getName());
        }
        Activity last = shown.get(shown.size() - 1);
        System.out.println("shown: " + last.getClass().getName());
        File png = AppStart.screenshot(last, new File(System.getProperty("start.screenshot", "target/start.png")));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
