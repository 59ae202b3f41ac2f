package app.feed.core.module.ads.holder;

import android.content.Context;

import androidx.annotation.NonNull;

import app.feed.core.module.ads.view.AdItemView;
import app.common.core.module.media.MediaItem2;

public class AdItemHolder extends BaseAdHolder<MediaItem2> {

    public AdItemView adView;

    public AdItemHolder(@NonNull AdItemView view) {
        super(view);
        adView = view;
    }

    public static BaseAdHolder<MediaItem2> create(Context context) {
        AdItemView adView = new AdItemView(context);
        return new AdItemHolder(adView);
    }

    public void bindSource(String from, String container) {
        adView.setFromSource(from);
        adView.setContainer(container);
    }

    public void bind(MediaItem2 res) {
        super.showIndicatorView(res);
        adView.setItem(res);
        adView.setPosition(position);
    }


}
