package app.adapter.list;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.R;

import java.util.List;

import album.model.MediaItem3;
import app.base.common.module.item.model.ListItem;
import app.shell.activity.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list of rows of several kinds, with the loading footer of LoadMoreAdapter: the page hands it a
 * whole new list, or changes or takes out one row at its position. Each row shows its picture (a
 * path, or an album item's); the page's presenter and its progress, tag and ad-closed handlers
 * stand with it.
 */
public class MultiTypeListAdapter extends LoadMoreAdapter<ListItem> {
    public Object presenter;
    public Function1<Object, Unit> onProgress;
    public Function0<Unit> onTagSelect;
    public Function0<Unit> onAdClose;

    public MultiTypeListAdapter(Object presenter, Function1<Object, Unit> onProgress) {
        this.presenter = presenter;
        this.onProgress = onProgress;
    }

    public void setOnTagSelect(Function0<Unit> onTagSelect) {
        this.onTagSelect = onTagSelect;
    }

    public void setOnAdClose(Function0<Unit> onAdClose) {
        this.onAdClose = onAdClose;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(getInflater(parent.getContext()).inflate(R.layout.screens_preview_work_item, parent, false));
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        ListItem item = getData(position);
        Object data = item != null ? item.getData() : null;
        Glide.with(holder.itemView).load(data instanceof MediaItem3 ? ((MediaItem3) data).getPath() : data).into((ImageView) holder.itemView);
    }

    public void setData(List<ListItem> data) {
        setItems(data);
    }

    public void updateItem(ListItem item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(ListItem item, int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }
}
