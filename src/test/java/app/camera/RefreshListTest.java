package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.filter.camera.lite.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import ads.banner.MessageRequest;
import app.album.picker.SelectionState;
import app.data.core.core.core.model.PictureListEntry;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class RefreshListTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearPickers() {
        SelectionState.entries.clear();
        Waits.analyticsLogged();
    }

    /** The server's entries fill the list; "go" opens the album picker for the first entry, its pick going to that entry's page. */
    @Test
    public void entriesShowAndGoOpensThePickerForTheFirst() {
        RefreshListActivity page = Robolectric.buildActivity(RefreshListActivity.class).setup().get();
        assertFalse(page.isFinishing());
        page.showList(Arrays.asList(new PictureListEntry("k1", "one"), new PictureListEntry("k2", "two")));
        assertEquals(2, page.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llRefresh).getVisibility());
        // "go" stands out from the page
        int ground = ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(((ColorDrawable) page.findViewById(R.id.ivGo).getBackground()).getColor(), ground) >= 2);

        page.findViewById(R.id.ivGo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(10004, started.requestCode);
        MessageRequest loader = (MessageRequest) SelectionState.entries.get(0).getSettings().getItemLoader();
        assertEquals("k1", loader.extra);
    }

    /** An empty answer on an empty list shows the refresh panel instead of the list; a pull asks again, and the answer ends the refresh. */
    @Test
    public void emptyAnswerShowsTheRefreshPanel() {
        RefreshListActivity page = Robolectric.buildActivity(RefreshListActivity.class).setup().get();
        page.showList(Collections.emptyList());
        assertEquals(View.VISIBLE, page.findViewById(R.id.llRefresh).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ivGo).getVisibility());

        RefreshListActivity.onRefreshInternal(page);
        assertFalse(page.isRefreshing);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llRefresh).getVisibility());
    }
}
