package app.camera.base.common.filter.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.camera.CircleProgressView;
import app.camera.FilterAdapter;

import app.filter.base.core.util.model.StatusBarHelper;
import app.filter.base.core.util.ui.Companion;
import app.filter.base.core.util.ui.FilterActionHandler;
import app.filter.base.core.util.data.FilterEntry;
import app.base.common.StringDecoder;
import app.base.common.GlideImageLoader;
import app.camera.util.ClickThrottle;

public class BitmapChecker extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Context context;
    public Companion listener;

    public ImageView thumb;
    public View container;
    public ImageView checkIcon;
    public TextView labelText;

    public CircleProgressView progressView;
    public StatusBarHelper item = null;

    public BitmapChecker(View view, Companion listener, FilterActionHandler filterProvider, FilterAdapter.ItemCallback itemCallback) {
        super(view);
        this.context = view.getContext();
        this.listener = listener;

        this.thumb = view.findViewById(R.id.a0a);
        this.container = view.findViewById(R.id.akp);
        this.checkIcon = view.findViewById(R.id.a09);
        this.labelText = view.findViewById(R.id.b1z);

        progressView = view.findViewById(R.id.ao9);
        progressView.setMode(1001);

        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.allowShortClick()) {
            if (item != null && !item.downloading) {
                listener.onItemClick(0, item);
            }
        }
    }

    public void bindWithPayload(FilterEntry provider, Object payload) {
        StatusBarHelper currentSelected = provider.item;
        item = currentSelected;
        if (item.downloading) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(item.progress);
            checkIcon.setVisibility(View.GONE);
            container.setBackgroundResource(R.color.t8);
            return;
        }

        updateSelection(provider, (StatusBarHelper) payload);
    }

    public void bind(FilterEntry provider, final Object payLoad, Bitmap previewBitmap) {
        StatusBarHelper currentSelected = provider.item;
        item = currentSelected;

        String name = item.name;
        labelText.setText(name);

        thumb.setTag(null);

        if (!StringDecoder.decode("").equals(item.name)) {
            int bitmapType = item.sourceType;
            if (bitmapType == 0) {
                final Uri uri = Uri.parse(StringDecoder.decode("") + item.path);
                GlideImageLoader.load(thumb, uri.getPath());
            } else if (bitmapType == 1) {
                RequestBuilder<Drawable> builder = Glide.with(context)
                        .load(GlideImageLoader.resolveSource(item.path))
                        .centerCrop();

                builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(thumb);
            }
        }

        if (StringDecoder.decode("").equals(name)) {
            thumb.setBackgroundResource(R.color.t8);
            thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            thumb.setBackgroundResource(R.color.kq);
            thumb.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        labelText.setVisibility(View.VISIBLE);

        if (item.downloading) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setProgress(item.progress);
            checkIcon.setVisibility(View.GONE);
            container.setBackgroundResource(R.color.t8);
            return;
        }

        updateSelection(provider, (StatusBarHelper) payLoad);
    }

    public final void updateSelection(FilterEntry provider, StatusBarHelper currentSelected) {
        progressView.setVisibility(View.GONE);
        boolean selected = currentSelected != null && currentSelected.equals(provider.item);
        thumb.setSelected(selected);

        if (selected && !StringDecoder.decode("").equals(currentSelected.name)) {
            container.setBackgroundResource(R.drawable.o_);
            checkIcon.setVisibility(View.VISIBLE);
            labelText.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
            container.setBackgroundResource(R.color.t8);
        }

        if (StringDecoder.decode("").equals(provider.item.name)) {
            checkIcon.setSelected(false);
            labelText.setVisibility(View.GONE);
        }
    }

    public void release() {
    }
}
