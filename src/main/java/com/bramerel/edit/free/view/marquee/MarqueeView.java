/*
 * Builds one scrolling marquee row from a RecyclerView driven by MarqueeLayoutManager and a lazily
 * created MarqueeAdapter. The constructor inflates the row and requests a smooth scroll toward a
 * far position right away. setData later swaps the adapter's items, and both steps reach the same
 * adapter instance because adapterLazy creates it only once. MarqueeItem holds a pair of strings
 * for each entry.
 */
package com.bramerel.edit.free.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.List;

import app.base.common.StringDecoder;
import app.dialog.marquee.MarqueeAdapter;
import app.dialog.marquee.MarqueeAdapterProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarqueeView extends FrameLayout {
    public final Lazy adapterLazy;

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getValue builds the adapter from MarqueeAdapterProvider on first use and returns that
        // same instance afterwards.
        adapterLazy = LazyKt.lazy(MarqueeAdapterProvider.INSTANCE);
        new LinkedHashMap<>();
        setupRecyclerView();
    }

    private final MarqueeAdapter getMarqueeAdapter() {
        return (MarqueeAdapter) adapterLazy.getValue();
    }

    public final void setData(List<MarqueeItem> list) {
        getMarqueeAdapter().setItems(list);
    }

    public final void setupRecyclerView() {
        inflate(getContext(), R.layout.wf, this);
        RecyclerView rv = findViewById(R.id.ana);
        MarqueeLayoutManager layoutManager = new MarqueeLayoutManager(rv.getContext());
        layoutManager.setSpeedOffset(25.0f);
        MarqueeAdapter adapter = getMarqueeAdapter();
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // Targets a position near Integer.MAX_VALUE so the slow scroll keeps moving through the
        // items; how far it actually goes depends on the item count the adapter reports.
        rv.smoothScrollToPosition(Integer.MAX_VALUE - 1);
    }

    public static final class MarqueeItem {
        public final String first;
        public final String second;

        public MarqueeItem(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public final String getFirst() {
            return first;
        }

        public final String getSecond() {
            return second;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof MarqueeItem))
                return false;
            MarqueeItem other = (MarqueeItem) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(first, other.first))
                return false;
            if (!Intrinsics.areEqual(second, other.second))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return (first.hashCode() * 31) + second.hashCode();
        }

        @Override
        public String toString() {
            // Both fields are wrapped in text that StringDecoder decodes on each call.
            return StringDecoder.decode("IgVUOAgPHhE9CAAOBA==") + first + StringDecoder.decode("TUpaOgAMD1chUA==") + second + ')';
        }
    }
}
