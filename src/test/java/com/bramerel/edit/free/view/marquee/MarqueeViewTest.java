package com.bramerel.edit.free.view.marquee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.dialog.marquee.MarqueeAdapter;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {

    @Test
    public void theMarqueeRunsOnEndlesslyThroughItsItems() {
        MarqueeView view = new MarqueeView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        view.setData(Arrays.asList(new MarqueeView.MarqueeItem("", "Anna saved a photo"),
                new MarqueeView.MarqueeItem("", "Ben made a collage")));

        RecyclerView list = view.findViewById(R.id.ana);
        MarqueeAdapter adapter = (MarqueeAdapter) list.getAdapter();
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());
        assertTrue(list.getLayoutManager().isSmoothScrolling());

        MarqueeAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(view.getContext()), 0);
        adapter.onBindViewHolder(holder, 5);
        assertEquals("Ben made a collage", ((TextView) holder.itemView.findViewById(R.id.b1j)).getText().toString());
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Anna saved a photo", holder.textView.getText().toString());
    }
}
