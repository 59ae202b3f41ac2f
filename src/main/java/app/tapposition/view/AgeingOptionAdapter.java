/*
 * Backs a horizontally scrolled option list where each cell is a fixed fraction of the screen
 * width and at most one item is marked as selected. Each view holder receives clickListener when
 * it is created. bindItem passes the current selection to each holder so the holder can draw its
 * indicator. Changing the selection, either directly or by name through indexOfItem, rebinds every
 * row so the indicator moves.
 */
package app.tapposition.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.filter.camera.lite.tricks.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ageing.items.AgeingOptionItem;
import app.graphics.bitmap.ScreenUtils;
import app.shell.activity.BaseListAdapter;
import app.tapposition.ui.effects.ageing.view.AgeingOptionViewHolder;

/**
 * Horizontal list adapter of AgeingOptionItem items that tracks one selected item and forwards
 * clicks to clickListener.
 */
public final class AgeingOptionAdapter extends BaseListAdapter<AgeingOptionItem> {
    /**
     * Read only when a holder is created, so it must be set before the list creates its holders;
     * holders built earlier keep whatever value they were given.
     */
    public Function2<? super Integer, ? super AgeingOptionItem, Unit> clickListener;
    /**
     * May be null, meaning nothing is selected; holders receive it as-is and compare it with their
     * own item.
     */
    public AgeingOptionItem selectedItem;

    /**
     * OnItemClickListener
     *
     * @param onItemClickListener 回调参数为受点击项的位置与受点击项的实体
     */
    public final void setOnItemClickListener(Function2<? super Integer, ? super AgeingOptionItem, Unit> onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = this.getInflater(parent.getContext()).inflate(R.layout.item_material_tap_view, parent, false);
        Context context = view.getContext();
        int width = (int)ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // 每屏显示 4.5 项
        lp.width = (int)((float)width / 4.5F);
        return (BaseListAdapter.BaseViewHolder)(new AgeingOptionViewHolder(view, this.clickListener));
    }

    // 选中名称匹配的项并返回其位置；无匹配时返回项数
    public final int indexOfItem(String resId) {
        Iterable items = (Iterable)this.getItemList();
        int nextIndex = 0;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            AgeingOptionItem it = (AgeingOptionItem)element;
            int index = nextIndex++;
            // Null-safe name comparison; if several items share a name, the first one wins and is
            // selected.
            if (Intrinsics.areEqual(it.getName(), resId)) {
                this.setSelectedItem(it);
                return index;
            }
        }

        return nextIndex;
    }

    public final void setSelectedItem(AgeingOptionItem item) {
        this.selectedItem = item;
        // Every position is rebound, not just the old and new selection, so no row keeps a stale
        // indicator.
        this.notifyItemRangeChanged(0, this.getItemList().size(), false);
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        AgeingOptionItem data = this.getData(position);
        // When getData returns null for a position, the row is left unbound.
        if (data != null) {
            AgeingOptionItem item = data;
            // Holders of any other type are skipped without binding.
            AgeingOptionViewHolder matchedHolder = holder instanceof AgeingOptionViewHolder ? (AgeingOptionViewHolder)holder : null;
            if (matchedHolder != null) {
                AgeingOptionViewHolder holder2 = matchedHolder;
                holder2.showIndicatorView(item, this.selectedItem, position);
            }

        }
    }
}
