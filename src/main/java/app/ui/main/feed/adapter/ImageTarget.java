package app.ui.main.feed.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.core.base.util.StringDecoder2;
import app.core.base.util.track.Analytics;
import app.web.url.UrlHelpers;

public final class ImageTarget extends CustomTarget<Drawable> {
    public final AppContextHolder2.Batch batch;
    public final String key;
    public final ImageView view;

    public ImageTarget(ImageView view, AppContextHolder2.Batch batch, String key) {
        this.view = view;
        this.batch = batch;
        this.key = key;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        this.view.setImageDrawable(resource);
        // The first successful load of this banner is reported once
        if (!AppContextHolder2.Batch.isChecked(this.batch)) {
            String decoder = "";
            if (UrlHelpers.Companion.isAllowed(this.key)) {
                decoder = UrlHelpers.Companion.getDecoder(this.key);
            }
            Analytics.logShow(
                    StringDecoder2.decode(""),
                    null,
                    StringDecoder2.decode(""),
                    decoder,
                    null,
                    this.key,
                    null, null, null, null, null, null,
                    4050, null
            );
        }
        AppContextHolder2.Batch.setChecked(this.batch, true);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }
}
