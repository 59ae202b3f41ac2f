package app.cache.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.base.common.GlideImageLoader;
import app.main.base.common.theme.base.ThemeManager;
import app.shell.activity.BaseListAdapter;

public final class PhotoViewHolder extends BaseListAdapter.BaseViewHolder {
    public ImageView selectedImage;
    public ImageView thumbImage;
    public SeekBar progressBar;
    public View progressLayout;
    public ImageView videoBadge;

    public PhotoViewHolder(View view) {
        super(view);
        this.thumbImage = (ImageView) view.findViewById(R.id.a0a);
        this.selectedImage = (ImageView) view.findViewById(R.id.a09);
        this.videoBadge = (ImageView) view.findViewById(R.id.a1d);
        this.progressLayout = view.findViewById(R.id.adc);
        this.progressBar = (SeekBar) view.findViewById(R.id.ao9);
    }

    public final void showIndicatorView(PhotoItem item, int selectedId) {
        if (item == null) {
            return;
        }
        if (item.getId() == 1500000) {
            this.thumbImage.setTag(null);
            this.thumbImage.setImageResource(R.drawable.pp);
        } else {
            GlideImageLoader.loadImage(this.thumbImage, item.getUrl(), R.drawable.a4p, R.drawable.a4p,
                    DiskCacheStrategy.ALL, false, false, 96, null);
        }
        this.videoBadge.setVisibility(View.GONE);
        if (item.isVideo()) {
            this.videoBadge.setVisibility(View.VISIBLE);
            this.videoBadge.setImageResource(ThemeManager.Companion.isNightMode() ? R.drawable.aoh : R.drawable.aoa);
        }
        if (item.getId() == 1500000) {
            this.thumbImage.setSelected(item.getId() == selectedId);
            this.selectedImage.setSelected(false);
        } else {
            this.thumbImage.setSelected(false);
            this.selectedImage.setSelected(item.getId() == selectedId);
        }
        this.progressLayout.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        if (item.getProgress() != -1) {
            this.selectedImage.setSelected(false);
            this.progressLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(item.getProgress());
        }
    }
}
