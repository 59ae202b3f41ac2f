package app.platform.content.base.feed.template.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TemplateViewHolder extends RecyclerView.ViewHolder {

    public TemplateViewHolder(View itemView) {
        super(itemView);
    }
}
