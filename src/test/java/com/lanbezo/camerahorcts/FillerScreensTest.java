package com.lanbezo.camerahorcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyScreenOfThePackageOpensAndShowsItsLayout() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        int count = 0;
        for (ActivityInfo info : activities) {
            // the WeChat pay entry stands in this package under the name WeChat opens; it is no filler
            if (!info.name.startsWith("com.lanbezo.camerahorcts.") || info.name.contains(".wxapi.")) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(clazz).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            ViewGroup page = (ViewGroup) content.getChildAt(0);
            assertTrue(info.name, ((TextView) page.getChildAt(0)).getText().length() > 0);
            count++;
        }
        assertEquals(84, count);
    }
}
