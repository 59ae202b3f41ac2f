package app.cache.download;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class PhotoAdapter extends BaseListAdapter<PhotoItem> {
    public int selectedId = 1500000;

    public final void setSelectedId(int id) {
        this.selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = getInflater(parent.getContext()).inflate(R.layout.t8, parent, false);
        return new PhotoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseListAdapter.BaseViewHolder holder, int i) {
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).showIndicatorView(getData(i), this.selectedId);
        }
    }
}
