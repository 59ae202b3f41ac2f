package app.camera.videopreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import app.cache.dl.event.metrics.ImageTemplate;

/**
 * A template's preview page: its cover picture and its name or a text. visible says whether the
 * page is the one on screen.
 */
public class VideoPreviewHolder {
    public final View root;
    public final ImageView coverView;
    public final TextView titleView;
    public ImageTemplate data;
    public int position = -1;
    public boolean visible;

    public VideoPreviewHolder(LayoutInflater inflater, ViewGroup parent) {
        root = inflater.inflate(R.layout.video_preview_holder, parent, false);
        coverView = root.findViewById(R.id.video_preview_cover);
        titleView = root.findViewById(R.id.video_preview_title);
    }

    public View getRoot() {
        return root;
    }

    public void bindText(String text, int resultCount) {
        titleView.setText(text);
    }

    public void bindData(ImageTemplate data, int position) {
        this.data = data;
        this.position = position;
        titleView.setText(data.getName());
        Glide.with(coverView).load(data.getCoverUrl()).centerCrop().into(coverView);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void reset() {
        data = null;
        position = -1;
        titleView.setText(null);
        Glide.with(coverView).clear(coverView);
    }

    /** Binds the page's template again. */
    public void refresh() {
        if (data != null) {
            bindData(data, position);
        }
    }
}
