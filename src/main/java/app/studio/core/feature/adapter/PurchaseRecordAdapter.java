package app.studio.core.feature.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.common.core.base.data.template.entity.item.TemplateResult;
import app.common.core.base.list.item.RecordListRow;
import app.download.chapter.TemplateHistoryViewModel;
import app.download.core.template.data.local.HistoryEntry;
import app.shell.activity.BaseListAdapter;
import app.shell.activity.LoadMoreAdapter;

/**
 * The rows of the template history page: its header row (type 4096), then one row a made template
 * (its name), which reports its id when tapped; the footer asks for more and retries.
 */
public final class PurchaseRecordAdapter extends LoadMoreAdapter<RecordListRow> {
    public static final int TYPE_HEADER = 4096;
    public static final int TYPE_ENTRY = 1;

    public final TemplateHistoryViewModel viewModel;
    public final FragmentManager fragmentManager;
    public Function1<Object, Unit> onItemClick;
    public Function0<Unit> onShowDialog;
    public final List<HistoryEntry> entries = new ArrayList<>();

    public PurchaseRecordAdapter(TemplateHistoryViewModel viewModel, FragmentManager fragmentManager, Object marker) {
        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
    }

    public final void setOnItemClick(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setOnLoadMore(Function0<Unit> action) {
        setLoadMoreAction(action);
    }

    public final void setOnRetry(Function0<Unit> action) {
        setRetryAction(action);
    }

    public final void setOnShowDialog(Function0<Unit> action) {
        this.onShowDialog = action;
    }

    /** Shows the header and the first count entries. */
    public final void setHistoryItems(List<HistoryEntry> list, int count) {
        entries.clear();
        List<RecordListRow> rows = new ArrayList<>();
        rows.add(new RecordListRow(TYPE_HEADER, null));
        for (int i = 0; list != null && i < Math.min(count, list.size()); i++) {
            entries.add(list.get(i));
            rows.add(new RecordListRow(TYPE_ENTRY, list.get(i)));
        }
        replaceItems(rows, false);
    }

    public final TemplateResult getResult(String id) {
        for (HistoryEntry entry : entries) {
            if (id != null && id.equals(entry.getId())) {
                return new TemplateResult(entry);
            }
        }
        return null;
    }

    public final void updateItem(RecordListRow item, int position) {
        getItemList().set(position, item);
        notifyItemChanged(position);
    }

    public final void replaceItem(RecordListRow item, int position) {
        getItemList().set(position, item);
        notifyDataSetChanged();
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
        return new BaseListAdapter.BaseViewHolder(row);
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        Object row = getData(position);
        Object data = row instanceof RecordListRow ? ((RecordListRow) row).getData() : row;
        TextView view = (TextView) holder.itemView;
        if (data instanceof HistoryEntry) {
            HistoryEntry entry = (HistoryEntry) data;
            view.setText(entry.getName());
            view.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.invoke(entry.getId());
                }
            });
        } else {
            view.setText(null);
            view.setOnClickListener(null);
        }
    }
}
