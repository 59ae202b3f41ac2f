package app.preview.ui;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.shell.activity.BaseListAdapter;

public final class ImageListAdapter extends BaseListAdapter<ShapeMaskEntry> {
    public final String pathKey;
    public final ArrayList<String> paths;
    public ShapeMaskEntry selected;
    public ItemClickListener listener;

    public ImageListAdapter(String pathKey) {
        this.pathKey = pathKey;
        this.paths = new ArrayList();
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public final void updateSelection(ShapeMaskEntry selected, List<String> paths) {
        this.selected = selected;
        this.paths.clear();
        this.paths.addAll(paths);
        this.notifyItemRangeChanged(0, this.getItemList().size(), false);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = getInflater(parent.getContext()).inflate(R.layout.s8, parent, false);
        return new TemplateViewHolder(view, this.pathKey, this.listener);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        ShapeMaskEntry entry = this.getData(position);
        if (entry == null) return;

        if (holder instanceof TemplateViewHolder) {
            ((TemplateViewHolder) holder).bind(entry, this.selected, position);
        }
    }
}
