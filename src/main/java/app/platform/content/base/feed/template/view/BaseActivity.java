package app.platform.content.base.feed.template.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseActivity extends RecyclerView.ViewHolder {

    public BaseActivity(View itemView) {
        super(itemView);
    }
}
