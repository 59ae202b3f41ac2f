/*
 * Looks up the delete button, number label and cover image of one selected-media cell once, from
 * the inflated view, so that SelectedMediaAdapter can bind them.
 */
package album.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.gallery.R;

/**
 * 类的用途: adapter内容view
 */
public final class SelectedMediaHolder extends RecyclerView.ViewHolder {
    @Nullable
    public final ImageView coverView;

    @Nullable
    public final ImageView getCoverView() {
        return this.coverView;
    }

    @Nullable
    public final TextView indexView;

    @Nullable
    public final TextView getIndexView() {
        return this.indexView;
    }

    @Nullable
    public final ImageView deleteView;

    @Nullable
    public final ImageView getDeleteView() {
        return this.deleteView;
    }

    public SelectedMediaHolder(@NonNull View itemView) {
        super(itemView);
        // Any of the three fields stays null if the layout has no view with its id. The getters
        // return the fields as they are, so callers must null-check them.
        this.deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        this.indexView = (TextView) itemView.findViewById(R.id.tv_indicator);
        this.coverView = (ImageView) itemView.findViewById(R.id.iv_album_cover);
    }
}
