package app.category.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.ui.core.module.remote.loader.api.request.BannerItem;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends BaseListAdapter<BannerItem> {
    public String selectedKey = "";
    public int selectedPosition = -1;

    public final void clearSelection() {
        if (getData(this.selectedPosition) != null) {
            this.selectedKey = "";
            notifyItemChanged(this.selectedPosition);
        }
    }

    public final void setSelected(int position) {
        BannerItem item = getData(position);
        if (item == null) {
            return;
        }
        this.selectedKey = item.getKey();
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(getInflater(parent.getContext()).inflate(R.layout.s_, parent, false));
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        BannerItem item = getData(position);
        if (item == null) {
            return;
        }
        ImageViewHolder vh;
        if (holder instanceof ImageViewHolder) {
            vh = (ImageViewHolder) holder;
        } else {
            vh = null;
        }
        if (vh != null) {
            ImageView it = vh.getImageView();
            if (it != null) {
                Glide.with(it).load(item.getImageUrl()).into(it);
            }
            // The indicator is shown only on the item whose key is selected
            ImageView s = vh.getIndicatorView();
            if (s != null) {
                s.setVisibility(Intrinsics.areEqual(this.selectedKey, item.getKey()) ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
