package app.ui.wallpaper.screen.preview.guide;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.report.item.PrevLinkItem;

/**
 * The wallpaper preview's video list (AliyunListPlayerView's WallpaperAdapter): a row bound once its
 * page is closing starts no thumbnail load.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListRowsTest {

    @Test
    public void aRowBoundWhileThePageClosesLoadsNoThumbnail() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        WallpaperAdapter adapter = new WallpaperAdapter(page.get());
        PrevLinkItem item = new PrevLinkItem();
        item.url = "cover.jpg";
        adapter.setItems(Collections.singletonList(item));
        RecyclerView list = new RecyclerView(page.get());
        list.setLayoutManager(new LinearLayoutManager(page.get()));
        // onCreateViewHolder sizes the row by a system service named by a hidden string (none here)
        WallpaperAdapter.ViewHolder row = new WallpaperAdapter.ViewHolder(LayoutInflater.from(page.get())
                .inflate(com.bramerel.edit.free.wallpaper.R.layout.view_wall_paper_holder, list, false));
        Drawable background = row.rootView.getBackground();

        page.get().finish();
        adapter.onBindViewHolder(row, 0);

        assertSame(background, row.rootView.getBackground());
        assertNull(row.thumbnail.getDrawable());
    }
}
