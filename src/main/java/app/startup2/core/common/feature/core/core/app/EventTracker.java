package app.startup2.core.common.feature.core.core.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import DefaultSource.CallbackResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.data.core.core.core.model.AppContextHolder2;
import app.shell.core.common.BaseAdapter;
import app.shell.core.common.StatusBarHelper;
import ads.banner.PageListHolder;
import app.startup2.core.common.feature.core.core.GridConfig;

public final class EventTracker extends PagerAdapter {
    public final boolean showIndicatorView;
    public final List<PageListHolder> items;
    public Function0<CallbackResult> listener;
    public final int spanCount;

    // Default-argument constructor: bit 4 of the mask leaves the listener out.
    public EventTracker(boolean z, List list, Function0 callback2, int i, DefaultConstructorMarker constructorMarker) {
        this(z, list, (i & 4) != 0 ? null : callback2);
    }

    // Accessor used by the item decoration of each page.
    public static final void applyOffsetFor(EventTracker eventTracker, Context context, Rect rect, int i) {
        eventTracker.applyOffset(context, rect, i);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object view2) {
        View view = null;
        if (view2 instanceof View) {
            view = (View) view2;
        }
        if (view != null) {
            viewGroup.removeView(view);
        }
    }

    @Override
    public int getCount() {
        List<PageListHolder> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate;
        List<PageListHolder> list = this.items;
        if (list != null) {
            final PageListHolder pageListHolder = CollectionsKt.getOrNull(list, i);
            if (pageListHolder != null) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zc, viewGroup, false);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.adj);
                BaseAdapter pageAdapter = new PageGridAdapter(this.showIndicatorView, this.spanCount, this.listener);
                List<AppContextHolder2> pages = pageListHolder.getPages();
                pageAdapter.setItems(pages != null ? pages : CollectionsKt.emptyList());
                recyclerView.setAdapter(pageAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), this.spanCount, 1, false));
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView2, RecyclerView.State state) {
                        EventTracker.applyOffsetFor(EventTracker.this,
                                recyclerView.getContext(), rect, recyclerView2.getChildAdapterPosition(view));
                    }
                });
                viewGroup.addView(inflate);
                return inflate;
            }
        }
        return super.instantiateItem(viewGroup, i);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return Intrinsics.areEqual(view, obj);
    }

    public final void applyOffset(Context context, Rect rect, int i) {
        if (i >= this.spanCount) {
            rect.top = (int) StatusBarHelper.toPx(context, 10.0f);
        }
    }

    public EventTracker(boolean z, List<PageListHolder> items, Function0<CallbackResult> listener) {
        this.showIndicatorView = z;
        this.items = items;
        this.listener = listener;
        this.spanCount = GridConfig.getSpanCount();
    }
}
