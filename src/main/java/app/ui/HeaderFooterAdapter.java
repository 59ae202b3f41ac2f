package app.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;

public abstract class HeaderFooterAdapter<TItem, TViewHolder extends RecyclerView.ViewHolder & Releasable> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static int footerType = 0x80000000;// 最近一次回傳的 header view type，以 Integer.MIN_VALUE 為起點
    public final ArrayList<TItem> items = new ArrayList<>(128);

    public List<RecyclerView.ViewHolder> headers = new ArrayList<>();
    public RecyclerView.ViewHolder footer;

    static {
        StringDecoder.decode("");
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // 回收時也釋放它持有的資源
        if (holder instanceof Releasable)
            ((Releasable) holder).release();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // ViewHolder 從 RecyclerView 中被移除的時候，釋放它持有的資源
        if (holder instanceof Releasable)
            ((Releasable) holder).release();
    }

    @Override
    public final int getItemCount() {
        int count = getDataCount();

        if (hasHeaders())
            count += headers.size();

        if (hasFooter())
            count++;

        return count;
    }

    @Override
    public final int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            footerType = position + Integer.MIN_VALUE;
            return footerType;
        } else if (isFooterPosition(position)) {
            return Integer.MAX_VALUE;
        }

        int defaultViewType = getDataItemViewType(getDataPosition(position));
        if (defaultViewType >= Integer.MAX_VALUE - 2) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        return defaultViewType + 2;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (isHeaderPosition(position)) {
            onBindHeader(headers.size() > position ? headers.get(position) : null);
        } else if (isFooterPosition(position)) {
            onBindFooter(footer);
        } else {
            onBindDataViewHolder((TViewHolder) holder, getDataPosition(position));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == footerType) {
            return headers.get(viewType - Integer.MIN_VALUE);
        }

        if (viewType == Integer.MAX_VALUE) {
            return footer;
        }

        return onCreateDataViewHolder(parent, viewType - 2);
    }

    abstract public TViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType);

    abstract public void onBindDataViewHolder(@NonNull TViewHolder holder, int position);

    public void onBindHeader(RecyclerView.ViewHolder viewHolder) {

    }

    public void onBindFooter(RecyclerView.ViewHolder viewHolder) {

    }

    public int getDataItemViewType(int dataPosition) {
        return 0;
    }

    public boolean hasHeaders() {
        return !headers.isEmpty();
    }

    public boolean isHeaderPosition(int position) {
        return headers.size() > position;
    }

    public boolean isFooterPosition(int position) {
        return hasFooter() && position == getDataCount() + headers.size();
    }

    public List<TItem> getItems() {
        return items;
    }

    public boolean hasFooter() {
        return footer != null;
    }

    public int getDataPosition(int position) {
        return position - (hasHeaders() ? headers.size() : 0);
    }

    public void setItems(List<TItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return items.size();
    }

    public TItem getItem(int position) {
        return items.get(position);
    }
}
