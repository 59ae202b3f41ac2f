package app.camera.home.card;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.view.marquee.MarqueeLayout;
import com.bramerel.edit.free.view.marquee.MarqueeView;
import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.cache.update.CloudStorage;
import app.dialog.marquee.MarqueeAdapter;

@RunWith(RobolectricTestRunner.class)
public class MarqueeConfigTest {

    @After
    public void clear() {
        MarqueeConfigLoader.getInstance().stringLists.clear();
        MarqueeConfigLoader.getInstance().itemMap.clear();
    }

    private static MarqueeAdapter row(MarqueeLayout layout, int id) {
        MarqueeView view = (MarqueeView) layout.findCachedView(id);
        return (MarqueeAdapter) ((RecyclerView) view.findViewById(R.id.ana)).getAdapter();
    }

    @Test
    public void theSyncedCloudFileFillsBothMarqueeRows() {
        // the file's name and keys are hidden strings: the stand-in decoder hands them on as written
        String item = "{\"CQ9YMQ==\":\"%s\",\"AgVUOAgPHg==\":\"%s\"}";
        String json = "{\"EQtACgEIGU0=\":[\"a\"],\"DAtLJBgED2Y2AgwHXDsZ\":["
                + String.format(item, "Anna", "a.png") + "," + String.format(item, "Ben", "b.png") + ","
                + String.format(item, "Cleo", "c.png") + "," + String.format(item, "Dan", "d.png") + "]}";
        CloudStorage.saveFile("ER9LNgUAGVwKHwQJVicJEkRTJgIP", json.getBytes());

        MarqueeLayout layout = new MarqueeLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);

        // an item is (picture, text), as the row's adapter reads it
        assertEquals(Arrays.asList(new MarqueeView.MarqueeItem("a.png", "Anna"), new MarqueeView.MarqueeItem("b.png", "Ben")),
                row(layout, R.id.marquee_top).items);
        assertEquals(Arrays.asList(new MarqueeView.MarqueeItem("c.png", "Cleo"), new MarqueeView.MarqueeItem("d.png", "Dan")),
                row(layout, R.id.marquee_bottom).items);
        MarqueeAdapter top = row(layout, R.id.marquee_top);
        MarqueeAdapter.ViewHolder holder = top.onCreateViewHolder(new FrameLayout(layout.getContext()), 0);
        top.onBindViewHolder(holder, 0);
        assertEquals("Anna", holder.textView.getText().toString());
    }

    @Test
    public void anOddNumberOfItemsShowsTheLastItemToo() {
        String item = "{\"CQ9YMQ==\":\"%s\",\"AgVUOAgPHg==\":\"%s\"}";
        String json = "{\"EQtACgEIGU0=\":[\"a\"],\"DAtLJBgED2Y2AgwHXDsZ\":["
                + String.format(item, "Anna", "a.png") + "," + String.format(item, "Ben", "b.png") + ","
                + String.format(item, "Cleo", "c.png") + "]}";
        CloudStorage.saveFile("ER9LNgUAGVwKHwQJVicJEkRTJgIP", json.getBytes());

        MarqueeLayout layout = new MarqueeLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);

        assertEquals(Arrays.asList(new MarqueeView.MarqueeItem("a.png", "Anna"), new MarqueeView.MarqueeItem("b.png", "Ben")),
                row(layout, R.id.marquee_top).items);
        assertEquals(Arrays.asList(new MarqueeView.MarqueeItem("c.png", "Cleo")),
                row(layout, R.id.marquee_bottom).items);
    }
}
