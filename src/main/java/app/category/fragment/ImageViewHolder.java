package app.category.fragment;

import android.view.View;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class ImageViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;
    public final ImageView indicatorView;

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.zy);
        this.indicatorView = (ImageView) view.findViewById(R.id.zz);
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final ImageView getIndicatorView() {
        return this.indicatorView;
    }
}
