package app.editor.sticker.panel.material.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.camera.ExceptionLayout;
import app.editor.sticker.panel.common.adapter.ContentAdapter;

/** A page of the sticker material pager: its content's load states drive the overlay, a retry reloads. */
@RunWith(RobolectricTestRunner.class)
public class MaterialPageTest {

    static final class Content extends ContentAdapter {
        int reloads;

        @Override public void reloadCurrent() { reloads++; }
        @Override public int getItemCount() { return 0; }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    }

    @Test
    public void loadStatesShowOnTheOverlayAndRetryReloads() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        Content content = new Content();
        StickerMaterialPanel page = StickerMaterialPanel.newInstance();
        page.setPagerAdapter(content);
        // A state told before the page has its views shows once they exist.
        content.stateListener.onError();

        StickerPanelPagerAdapter adapter = new StickerPanelPagerAdapter(host.getSupportFragmentManager(), Collections.singletonList(page));
        adapter.startUpdate(pager);
        adapter.instantiateItem(pager, 0);
        adapter.finishUpdate(pager);

        assertEquals(ExceptionLayout.State.ERROR, page.loadingView.state);
        assertTrue(page.loadingView.retryView.isShown());
        page.loadingView.retryView.performClick();
        assertEquals(1, content.reloads);

        // An empty answer keeps the spinner; content hides the overlay.
        content.stateListener.onEmpty();
        assertEquals(ExceptionLayout.State.LOADING, page.loadingView.state);
        content.stateListener.onContent();
        assertEquals(View.GONE, page.loadingView.getVisibility());
    }
}
