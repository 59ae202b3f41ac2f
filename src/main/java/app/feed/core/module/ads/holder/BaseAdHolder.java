package app.feed.core.module.ads.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.Releasable;
import app.feed.core.base.BaseAdapter;

public class BaseAdHolder<T> extends BaseAdapter.BaseViewHolder implements Releasable {

    public int position;

    public BaseAdHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void release() {

    }

    public void showIndicatorView(T res) {

    }

}
