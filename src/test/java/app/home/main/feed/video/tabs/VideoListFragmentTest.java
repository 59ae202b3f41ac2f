package app.home.main.feed.video.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.filter.camera.lite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.analytics.events2.SyncManager;
import app.cache.dl.event.metrics.AvatarConfig;
import app.cache.dl.event.metrics.ImageTemplate;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.cache.update.CloudStorage;
import app.camera.CameraActivity3;
import app.core.base.common.panel.TemplateCategoryStore;
import app.launch.core.PrivacyStartupGate;

/** The home video list: a tab's page lists its category's templates from the categories' store; a tap opens the avatar camera on its category. */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    @After
    public void clearStore() {
        TemplateCategoryStore.Companion.getInstance().configs.clear();
        TemplateCategoryStore.Companion.getInstance().selected = null;
        SyncManager.instance.clearState();
    }

    private AppCompatActivity host;

    private static ImageTemplate template(int id) {
        return new ImageTemplate("video " + id, null, id, null, null, 0, 0, 0.75, null, null,
                "http://127.0.0.1/" + id + ".mp4", null, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, 0, 16776058, null);
    }

    private VideoListFragment showCategory(AvatarConfig category) {
        TemplateCategoryStore.Companion.getInstance().configs.add(category);
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoListFragment page = VideoListFragment.INSTANCE.newInstance(0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static AvatarConfig category(int count) {
        AvatarConfig category = new AvatarConfig();
        category.classifyId = 7;
        category.videoTemplateVos = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            category.videoTemplateVos.add(template(i));
        }
        return category;
    }

    @Test
    public void theTabsCategoryIsListedAndATapOpensTheAvatarCameraOnIt() {
        AvatarConfig category = category(3);
        VideoListFragment page = showCategory(category);

        RecyclerView list = page.getView().findViewById(R.id.rv_video_list);
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("video 2", ((TextView) row.itemView.findViewById(com.lanbezo.camerahorcts.R.id.b5r)).getText().toString());

        row.itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity3.class.getName(), started.getComponent().getClassName());
        assertSame(category, TemplateCategoryStore.Companion.getInstance().selected);
    }

    @Test
    public void aPullToRefreshListsTheCategoryAsItStandsNowAndEnds() {
        AvatarConfig category = category(2);
        VideoListFragment page = showCategory(category);
        category.videoTemplateVos.add(template(3));

        page.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.getView().findViewById(R.id.rv_video_list);
        assertEquals(3, list.getAdapter().getItemCount());
        SwipeRefreshLayout ring = page.getView().findViewById(R.id.swipe_refresh_layout);
        assertFalse(ring.isRefreshing());
    }

    @Test
    public void aVipUserGetsNoEntryRowAboveTheTemplates() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        // the cloud switches of the entry row on
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
        // the VIP state comes from the server's equities, as the poll after a purchase hands them over
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        VideoListFragment page = showCategory(category(3));

        RecyclerView list = page.getView().findViewById(R.id.rv_video_list);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
