package app.camera.core.ui.feed.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.cache.dl.event.metrics.ImageTemplate;
import app.cache.dl.event.metrics.ad.LottieViewHolder;
import app.shell.activity.BaseListAdapter;
import com.lanbezo.camerahorcts.Waits;

/** The video list's rows: a template's kind picks its row (1 the list's animated entry, its animation loaded; else a picture with its name). */
@RunWith(RobolectricTestRunner.class)
public class FeedRowsTest {

    private static ImageTemplate template(String name, int kind) {
        return new ImageTemplate(name, null, 1, null, null, 0, 0, 0.75, null, null,
                null, null, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, kind, 16776058, null);
    }

    @Test
    public void eachTemplateGetsTheRowOfItsKind() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        ImageTemplateFeedAdapter adapter = new ImageTemplateFeedAdapter();
        adapter.setItems(Arrays.asList(template("entry", 1), template("video", 0)));

        BaseListAdapter.BaseViewHolder entry = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        assertTrue(entry instanceof LottieViewHolder);
        Waits.untilIdle("the entry row's animation", () -> ((LottieViewHolder) entry).getShowIndicatorView().getComposition() != null);

        BaseListAdapter.BaseViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals("video", ((ImageHolder) row).getTitleView().getText().toString());
    }
}
