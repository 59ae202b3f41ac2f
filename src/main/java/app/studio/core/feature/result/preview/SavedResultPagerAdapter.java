package app.studio.core.feature.result.preview;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.model.label.Label;
import app.studio.core.base.BaseAdapter;

/** The saved-result pager's pages: one picture a page, read from the label's file (its title). */
public final class SavedResultPagerAdapter extends BaseAdapter<Label, SavedResultPagerAdapter.ImageHolder> {

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Label label = getItem(position);
        String path = label != null ? label.getTitle() : null;
        ImageView imageView = (ImageView) holder.itemView;
        if (path == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(new File(path)).into(imageView);
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
