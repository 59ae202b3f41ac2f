package cn.jpush.android.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.service.JNotifyActivity;

// The SDK's view of a download in the notification bar (nothing in the tree shows one: the test hosts the builder).
@RunWith(RobolectricTestRunner.class)
public class DownloadNoticeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theNotifyPagesIntentCarriesTheMessage() {
        PushMessage message = new PushMessage();
        Intent intent = NotificationViewBuilder.createActivityIntent(context, "open", "gd", message);
        assertEquals(JNotifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gd", PushMessage.parse(intent.getStringExtra("")).gdName);
    }

    @Test
    public void progressCountsKilobytesBelowFiveMegabytesAndMegabytesAbove() {
        CacheEntry entry = new CacheEntry();
        entry.total = 5 * 1024 * 1024 - 1;
        String label = NotificationViewBuilder.buildProgressText(entry);
        assertFalse(label.contains("5119"));

        entry.count = 300 * 1024;
        // units and the separator are hidden strings (empty here)
        assertEquals("300" + "5119" + "  ", NotificationViewBuilder.buildProgressText(entry));

        entry.total = 5 * 1024 * 1024;
        entry.count = 3 * 1024 * 1024;
        assertEquals("3" + "5" + "  ", NotificationViewBuilder.buildProgressText(entry));
    }

    // A finished download's notice shows its size (DisplayUtils.formatFileSize; the unit is a hidden
    // string, empty here): one and a half megabytes is not cut down to one.
    @Test
    public void theFinishedNoticesSizeKeepsItsFraction() {
        assertEquals("1.5", DisplayUtils.formatFileSize(1536L * 1024));
    }
}
