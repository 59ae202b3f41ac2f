package app.sticker.core.edit.ui.panel.item;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.sticker.core.base.StickerPanelViewHolders;
import app.sticker.core.base.ScreenUtils;
import app.base.common.StringDecoder;
import app.sticker.core.edit.state.core.StickerSpecialItemState;
import kotlin.jvm.internal.Intrinsics;

public final class StickerViewHolder extends StickerPanelViewHolders.BaseViewHolder {
    public final ImageView badge;//徽章
    public final ImageView thumbView;//预览
    public final ConstraintLayout container;//容器，选中态的背景

    public StickerViewHolder(View itemView) {
        super(itemView);

        badge = itemView.findViewById(R.id.a34);
        thumbView = itemView.findViewById(R.id.a0b);
        container = itemView.findViewById(R.id.a54);
    }


    public final void showIndicatorView(FontItem item, String selectedKey) {
        if (item == null) {
            return;
        }

        badge.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
        container.setSelected(Intrinsics.areEqual(item.getPath(), selectedKey));

        String path = item.getPath();
        if (Intrinsics.areEqual(path, StringDecoder.decode("AA5d"))) {
            badge.setImageResource(R.drawable.aoa);
            int padding = (int) ScreenUtils.dpToPx(itemView.getContext(), 6.0f);
            thumbView.setPadding(padding, padding, padding, padding);
            Glide.with(thumbView.getContext()).clear(thumbView);
            thumbView.setImageResource(R.drawable.apc);
        } else if (Intrinsics.areEqual(path, StringDecoder.decode("UQ=="))) {
            badge.setImageResource(StickerSpecialItemState.INSTANCE.isActive() ? R.drawable.aoh : R.drawable.aoa);
            int padding = (int) ScreenUtils.dpToPx(itemView.getContext(), 6.0f);
            thumbView.setPadding(padding, padding, padding, padding);
            Glide.with(thumbView.getContext()).clear(thumbView);
            thumbView.setImageResource(R.drawable.apd);
        } else {
            // 其它
            badge.setImageResource(R.drawable.aoa);
            thumbView.setPadding(0, 0, 0, 0);

            Glide.with(thumbView.getContext())
                    .load(item.getPreviewUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(thumbView);
        }
    }


}
