/*
 * Binds one font entry to a plainer row. The row is selected when the item's key equals the active
 * key, an indicator shows for a positive count, and the title shows the repository's font name or
 * the default name. A badge shows the item's icon resource. The title's typeface comes from the
 * same index lookup into a string array used by FontLabelViewHolder and is applied only when the
 * loader returns one.
 */
package app.base.common.feature.edit.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import util.lang.internal.Checks;
import util.text.Strings;

import app.shell.activity.BaseListAdapter;
import app.base.common.feature.font.data.model.FontItem;
import app.base.common.feature.font.data.model.FontRepository;
import app.font.ui.FontAdapter;

public final class FontViewHolder extends BaseListAdapter.BaseViewHolder {
  public final ImageView showIndicatorView;
  public final ImageView badgeIcon;
  public final TextView titleText;
  public final LinearLayout container;

  public FontViewHolder(View itemView) {
    super(itemView);
    this.showIndicatorView = itemView.findViewById(R.id.a34);
    this.container = itemView.findViewById(R.id.a54);
    this.titleText = itemView.findViewById(R.id.b1y);
    this.badgeIcon = itemView.findViewById(R.id.a2y);
  }

  public final void bind(final FontItem item, final String activeKey) {
    if (null != item) {
      this.container.setSelected(Checks.areEqual(item.getKey(), activeKey));

      this.showIndicatorView.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);

      final String rawName = FontRepository.INSTANCE.getFontName(item.getKey());
      final String fontName =
          Strings.isEmpty(rawName) ? FontRepository.INSTANCE.defaultName() : rawName;
      this.titleText.setText(fontName);

      this.badgeIcon.setImageResource(item.getIconRes());

      // indexOf must return a valid index into the string array, or the lookup throws
      // ArrayIndexOutOfBoundsException.
      final int position = FontRepository.INSTANCE.indexOf(item.getKey());
      Context context = this.itemView.getContext();
      final String[] sequence = context.getResources().getStringArray(R.array.e);
      final Typeface typeface =
          FontAdapter.loader.getTypeface(context, sequence[position]);
      if (typeface != null) {
        this.titleText.setTypeface(typeface);
      }
    }
  }
}
