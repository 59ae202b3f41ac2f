package app.home.main.feed.video.adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import app.cache.dl.event.metrics.ImageTemplate;
import app.camera.core.ui.feed.ad.ImageHolder;
import app.shell.activity.BaseListAdapter;

/**
 * The video list's rows: each template shows its cover and name; the row kind is the template's
 * type (1 the list's entry, 2 an ad, which carry no cover or name).
 */
public final class BasePanelAdapter extends BaseListAdapter<ImageTemplate> {

    @Override
    public int getItemType(int position) {
        ImageTemplate data = getData(position);
        return data == null ? 0 : data.count();
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(getInflater(parent.getContext()).inflate(R.layout.v5, parent, false));
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int position) {
        ImageTemplate data = getData(position);
        if (data == null || !(holder instanceof ImageHolder)) return;
        ImageHolder imageHolder = (ImageHolder) holder;
        if (imageHolder.getTitleView() != null) {
            imageHolder.getTitleView().setText(data.getName());
        }
        if (imageHolder.getImageView() != null && data.getCoverUrl() != null && data.getCoverUrl().length() > 0) {
            Glide.with(imageHolder.getImageView()).load(data.getCoverUrl()).into(imageHolder.getImageView());
        }
    }
}
