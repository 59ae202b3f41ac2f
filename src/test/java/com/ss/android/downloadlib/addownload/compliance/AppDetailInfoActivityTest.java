package com.ss.android.downloadlib.addownload.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.ss.android.downloadlib.addownload.model.ComplianceInfo;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

/** The download library's app detail page: the app's permissions, then download; a request it knows nothing of closes it. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailInfoActivityTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearInfos() {
        ComplianceManager.getInstance().infos.clear();
    }

    private AppDetailInfoActivity open(long requestId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppDetailInfoActivity.start(host, requestId);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AppDetailInfoActivity.class, started).setup().get();
    }

    @Test
    public void listsThePermissionsAndDownloads() {
        ComplianceInfo info = new ComplianceInfo();
        info.downloadId = 42;
        info.permissions = Arrays.asList(new Pair<>("Camera", "take pictures"), new Pair<>("Storage", "save files"));
        ComplianceManager.getInstance().infos.put(7L, info);

        AppDetailInfoActivity page = open(7);
        assertEquals(2, page.permissionList.getAdapter().getItemCount());
        androidx.recyclerview.widget.RecyclerView.Adapter rows = page.permissionList.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.onCreateViewHolder(page.permissionList, 0);
        rows.onBindViewHolder(row, 1);
        assertEquals("Storage", ((android.widget.TextView) row.itemView).getText().toString());
        assertEquals(View.GONE, page.emptyView.getVisibility());
        page.downloadLayout.performClick();
        assertEquals(42, ComplianceController.getInstance().getDownloadId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUnknownRequestClosesThePage() {
        assertTrue(open(8).isFinishing());
    }
}
