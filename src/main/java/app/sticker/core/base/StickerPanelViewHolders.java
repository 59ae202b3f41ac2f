package app.sticker.core.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The sticker panels' list base, as its rows name it: the rows' holders (sticker, thumbnail and
 * font items of app/sticker/core/edit/ui/panel/item) extend its BaseViewHolder.
 */
public abstract class StickerPanelViewHolders {

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
