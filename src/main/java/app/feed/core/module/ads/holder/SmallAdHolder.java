package app.feed.core.module.ads.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.filter.camera.lite.feed.R;

import sdk.ads.core.util.StatusBarHelper;
import app.camera.SmallAdItemView;
import app.feed.core.module.adapter.listener.OnDeleteListener;

public class SmallAdHolder extends BaseAdHolder<StatusBarHelper> {

    public SmallAdItemView adView;
    public int adPosition;

    public SmallAdHolder(@NonNull View view, OnDeleteListener listener) {
        super(view);
        adView = view.findViewById(R.id.fv_ad_view);
        adView.setOnClickDeleteListener(listener);
    }

    public static SmallAdHolder create(ViewGroup parent, OnDeleteListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item_ad_view, parent, false);
        return new SmallAdHolder(view, listener);
    }

    public void setPosition(int position) {
        this.adPosition = position;
    }

    public void setClickPosition(int position) {
        adView.setClickPosition(position);
    }

    public void bind(StatusBarHelper res) {
        super.showIndicatorView(res);
        adView.showIndicatorView(res, adPosition);
    }


}
