/*
 * Builds a two-row marquee from items read through the MarqueeConfigLoader singleton. initView
 * inflates the layout, loads the items and hides the whole layout when there are none. Otherwise
 * setDataToMarquee splits the items in half with splitIntoChunks and hands the first half to the
 * top MarqueeView and the second half to the bottom one. Child views are fetched through
 * findCachedView, which keeps the views it finds in viewCache.
 */
package com.bramerel.edit.free.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.home.card.MarqueeConfigLoader;
import kotlin.collections.CollectionsKt;

public final class MarqueeLayout extends FrameLayout {

    public Map<Integer, View> viewCache;

    public MarqueeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewCache = new LinkedHashMap<>();
        initView();
    }

    private void setDataToMarquee(List<MarqueeView.MarqueeItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int index = 0;
        // Chunks of half the list rounded up, at least 1 item: 5 items give chunk size 3 and
        // chunks 3,2, so every item lands in one of the two rows.
        for (Object obj : splitIntoChunks(list, Math.max(1, (list.size() + 1) / 2))) {
            int i = index + 1;
            // Guards the running index against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List data = (List) obj;
            if (index == 0) {
                MarqueeView marqueeView =
                        (MarqueeView) findCachedView(R.id.marquee_top);
                marqueeView.setData(data);
            }
            // With a single item the chunk size is 1 and only one chunk exists, so the bottom row
            // never receives data.
            if (index == 1) {
                MarqueeView marqueeView2 =
                        (MarqueeView) findCachedView(R.id.marquee_bottom);
                marqueeView2.setData(data);
            }
            index = i;
        }
    }

    public final List<List<MarqueeView.MarqueeItem>> splitIntoChunks(List<MarqueeView.MarqueeItem> list, int i) {
        int size = list.size();
        // Ceiling division, so i must be positive; size 7 with i 3 gives 3 chunks covering 0 to 3,
        // 3 to 6 and 6 to 7, the last one clipped to the size. Each chunk is a subList view over
        // the passed list, not a copy.
        int chunkCount = (size + i - 1) / i;
        List<List<MarqueeView.MarqueeItem>> chunks = new ArrayList<List<MarqueeView.MarqueeItem>>(chunkCount);
        for (int c = 0; c < chunkCount; c++) {
            int start = c * i;
            int end = (c + 1) * i;
            if (end >= size) {
                end = size;
            }
            chunks.add(list.subList(start, end));
        }
        return chunks;
    }

    public final void initView() {
        inflate(getContext(), R.layout.wg, this);
        MarqueeConfigLoader.Companion.getInstance().load();
        List<MarqueeView.MarqueeItem> items = MarqueeConfigLoader.Companion.getInstance().getItems();
        if (!items.isEmpty()) {
            setDataToMarquee(items);
        } else {
            // GONE removes the empty marquee from layout so it takes no space.
            setVisibility(View.GONE);
        }
    }

    public View findCachedView(int id) {
        View cache = viewCache.get(id);
        if (cache == null) {
            View target = findViewById(id);
            if (target != null) {
                viewCache.put(id, target);
                cache = target;
            } else {
                cache = null;
            }
        }
        return cache;
    }
}
