/*
 * Binds one font row. It highlights the container when the row's id matches the selected id, shows
 * a VIP badge for paid levels, and sets the display name and preview image. It then renders the
 * name in the row's own font. The font is found by looking up the item's index in FontStyles and
 * using it to pick a path from a string array resource.
 */
package app.camera;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.font.core.loader.FontLoader;
import app.shell.activity.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FontItemHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView vipIcon;
    public final LinearLayout container;
    public final TextView nameText;
    public final ImageView previewImage;

    public FontItemHolder(View itemView) {
        super(itemView);
        vipIcon = itemView.findViewById(R.id.a34);
        container = itemView.findViewById(R.id.a54);
        nameText = itemView.findViewById(R.id.b1y);
        previewImage = itemView.findViewById(R.id.a2y);
    }

    public final void bind(StyleItem sticker, String selectedId) {

        // A null item leaves every view as it was last bound.
        if (sticker != null) {
            // Intrinsics.areEqual is a null-safe equality check, so a null id matches only a null
            // selection.
            container.setSelected(Intrinsics.areEqual(sticker.getId(), selectedId));
            // Any vipLevel above zero shows the badge, for example 1 or 2. Zero or negative hides
            // it and frees its space.
            vipIcon.setVisibility(sticker.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
            String language = FontStyles.INSTANCE.getName(sticker.getId());
            // A blank name, including one that is only whitespace, is replaced by the default
            // name.
            nameText.setText(StringsKt.isBlank(language) ? FontStyles.INSTANCE.getDefaultName() : language);
            previewImage.setImageResource(sticker.getPreviewRes());

            int index = FontStyles.INSTANCE.getIndex(sticker.getId());
            Context context = itemView.getContext();
            String[] fontPaths = context.getResources().getStringArray(R.array.e);
            // The index from FontStyles must lie within the bounds of the font path array.
            String fontFile = fontPaths[index];
            Typeface font = FontLoader.INSTANCE.loadTypeface(context, fontFile);
            // When the loader returns null, the name keeps whatever typeface the view currently
            // has.
            if (font != null)
                nameText.setTypeface(font);
        }
    }
}
