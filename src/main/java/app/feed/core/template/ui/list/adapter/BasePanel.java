/*
 * Adapts a mixed list of ad items and content cards. getItemViewType sorts each entry into ad (1)
 * or card (0), and createItemViewHolder inflates the matching layout and forces its width to
 * itemWidth. bindItem hands an entry to its holder only when holder and data types agree. The
 * delete listener goes to every ad holder; the column count, gap and click callback go to every
 * card holder.
 */
package app.feed.core.template.ui.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.feed.core.template.ad.listener.OnDeleteClickListener;
import app.feed.core.template.ad.model.AdItem;
import app.feed.core.template.data.source.api.model.AppContextHolder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BasePanel extends BaseListAdapter<Object> {
    public final int columnCount;
    public final int gap;
    public final int itemWidth;
    public final OnDeleteClickListener deleteListener;
    public final Function1<Integer, Unit> clickListener;

    public BasePanel(int columnCount, int gap, int itemWidth, OnDeleteClickListener deleteListener, Function1<? super Integer, Unit> clickListener) {
        this.columnCount = columnCount;
        this.gap = gap;
        this.itemWidth = itemWidth;
        this.deleteListener = deleteListener;
        // The cast is unchecked but holds, because a function that accepts any supertype of
        // Integer also accepts an Integer.
        this.clickListener = (Function1<Integer, Unit>) clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getData(position);
        if (item instanceof AdItem) {
            return 1;
        } else if (item instanceof AppContextHolder2) {
            return 0;
        }

        // Null entries and entries of any other type also get type 0, so they receive a card
        // holder, which bindItem then leaves unbound.
        return 0;
    }

    @NonNull
    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = getInflater(parent.getContext())
                    .inflate(R.layout.uo, parent, false);

            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Width is forced only when the inflated view carries RecyclerView params; otherwise
            // the layout's own size stays.
            RecyclerView.LayoutParams param = params instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) params : null;
            if (param != null) {
                param.width = itemWidth;
            }

            return new BaseActivity(view, deleteListener);
        } else {
            View view = getInflater(parent.getContext())
                    .inflate(R.layout.un, parent, false);

            ViewGroup.LayoutParams params = view.getLayoutParams();
            RecyclerView.LayoutParams param = params instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) params : null;
            if (param != null) {
                // Integer math truncates the height: an itemWidth of 300 gives 300 * 380 / 285 =
                // 400, while 100 gives 38000 / 285 = 133.
                param.width = itemWidth;
                // Cards keep a 285:380 width-to-height ratio
                param.height = itemWidth * 380 / 285;
            }
            return new BitmapChecker(view, columnCount, gap, clickListener);
        }
    }

    @Override
    public void bindItem(@NonNull BaseListAdapter.BaseViewHolder holder, int position) {
        Object data = getData(position);
        if (data == null) {
            return;
        }
        if (holder instanceof BaseActivity) {
            // The ad keeps its own ad position, and the adapter position is passed separately as
            // deleteAdPosition.
            if (data instanceof AdItem) {
                ((BaseActivity) holder).bind(((AdItem) data).getAdInfo(), 
                    ((AdItem) data).getAdPosition(), position);
            }
        }
        if (holder instanceof BitmapChecker) {
            if (data instanceof AppContextHolder2) {
                ((BitmapChecker) holder).bind((AppContextHolder2)data, position);
            }
        }
    }
}
