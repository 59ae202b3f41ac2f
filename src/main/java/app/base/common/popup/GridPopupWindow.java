/*
 * Provides a full-width drop-down popup that holds a five-column grid of named items. Picking a
 * cell forwards its index to the caller's callback and then closes the popup. The window owns a
 * single item list that it shares with the adapter, so setItems refills that list in place and
 * notifies the adapter. show toggles the popup: it slides the grid in from above, or closes the
 * popup at once if it is already showing. The overridden dismiss slides the grid up first and only
 * closes the window when that animation ends.
 */
package app.base.common.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.DefaultSource.NamedItem;

public final class GridPopupWindow extends PopupWindow {
    public final Activity activity;
    public final Function1<Integer, Unit> callback;
    public final ArrayList<NamedItem> items;
    public GridAdapter adapter;
    public RecyclerView recyclerView;
    public View contentView;

    public GridPopupWindow(Activity activity, Function1<? super Integer, Unit> callback) {
        this.activity = activity;
        this.callback = (Function1) callback;
        this.items = new ArrayList();
        initView();
    }

    public final void initView() {
        RecyclerView rv;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(this.activity).inflate(R.layout.df, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches and focus let a tap outside the popup or the back key close it.
        setOutsideTouchable(true);
        setFocusable(true);

        rv = this.getContentView().findViewById(R.id.amw);
        this.recyclerView = rv;

        // Adapts the adapter's one-argument callback into "report the index, then close".
        final class ItemSelected extends Lambda implements Function1 {
            ItemSelected() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                selectItem(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void selectItem(int i) {
                GridPopupWindow.this.callback.invoke(i);
                // This is the overridden, animated dismiss, so the grid slides away after a pick.
                GridPopupWindow.this.dismiss();
            }
        }

        Function1 onSelected = new ItemSelected();

        adapter = new GridAdapter(this.items, onSelected);
        rv = this.recyclerView;
        if (rv != null) {
            rv.setAdapter(adapter);
            // Five columns: for example, 12 items lay out as rows of 5, 5 and 2.
            GridLayoutManager mgr = new GridLayoutManager(rv.getContext(), 5);
            rv.setLayoutManager(mgr);
        }
        getContentView().findViewById(R.id.b8y).setOnClickListener((v) -> dismiss());
    }

    public final void selectPosition(int position) {
        // getLastIndex is size minus one, so an empty list (last index -1) rejects every position,
        // and 10 items accept positions 0 through 9.
        if ((position >= 0) && (position <= CollectionsKt.getLastIndex(this.items))) {
            if (adapter != null) {
                this.adapter.setSelectedPosition(position);
            }
        }
    }

    public final void show(View view) {
        if (!isShowing()) {
            showAsDropDown(view);
            SlideAnimator.INSTANCE.animate(true, contentView, recyclerView, null);
        } else {
            // Calls super.dismiss directly, so a second show call closes the popup without the
            // slide-up animation.
            dismissPopup();
        }
    }

    public final void setItems(List<? extends NamedItem> list) {
        // The list is refilled rather than replaced because the adapter holds this same list
        // instance.
        this.items.clear();
        items.addAll(list);
        RecyclerView.Adapter adt;
        if ((adt = this.adapter) != null) {
            adt.notifyDataSetChanged();
        }
    }

    public final void dismissPopup() {
        super.dismiss();
    }

    //抽屉动画
    @Override
    public void dismiss() {
        // The real close is deferred until the slide-up ends. dismissPopup goes to super.dismiss,
        // which avoids re-entering this override.
        SlideAnimator.INSTANCE.animate(false, contentView, recyclerView, new SlideAnimator.Companion() {
            @Override
            public void onEnd() {
                dismissPopup();
            }
        });
    }

}
