package app.sticker.core.edit.ui.panel.item;

import android.view.View;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import app.sticker.core.base.StickerPanelViewHolders;
import kotlin.jvm.internal.Intrinsics;

public final class FontThumbViewHolder extends StickerPanelViewHolders.BaseViewHolder {
    public final ImageView thumbView;//预览

    public FontThumbViewHolder(View itemView) {
        super(itemView);

        thumbView = itemView.findViewById(R.id.a0b);
    }


    public final void showIndicatorView(FontItem item, String selectedKey) {
        if (item == null) {
            return;
        }

        thumbView.setSelected(Intrinsics.areEqual(item.getPath(), selectedKey));
        thumbView.setImageResource(item.getImageRes());
    }
}
