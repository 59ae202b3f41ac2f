package app.feed.core.module.ads.holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.Releasable;
import app.shell.activity.BaseListAdapter;

public class BaseAdHolder<T> extends BaseListAdapter.BaseViewHolder implements Releasable {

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
