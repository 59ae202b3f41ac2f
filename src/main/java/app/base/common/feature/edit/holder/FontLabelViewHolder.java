/*
 * Binds one font entry to a list row: the row is selected when the item's key equals the active
 * key, an indicator shows for a positive count, and the title shows the repository's font name or
 * the default name. The font's typeface goes on both the title and the label. Two specific keys
 * make the label and divider visible, each key with its own placement of title, divider and label.
 * Any other key puts back the title layout params captured in the constructor and hides the label
 * and divider, so a row bound earlier to one of those keys returns to its default layout.
 */
package app.base.common.feature.edit.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import util.lang.internal.Checks;
import util.text.Strings;

import app.shell.activity.BaseListAdapter;
import app.base.common.adapter.StatusBarHelper;
import app.base.common.StringDecoder;
import app.base.common.feature.font.data.model.FontItem;
import app.base.common.feature.font.data.model.FontRepository;
import app.font.ui.FontAdapter;

public final class FontLabelViewHolder extends BaseListAdapter.BaseViewHolder {
  public final ImageView showIndicatorView;
  public final TextView labelText;
  public final TextView titleText;
  public final View divider;
  public final RelativeLayout container;
  /**
   * Holds the title's params from the inflated layout, before any bind replaces them; the fallback
   * branch of bind reapplies this same object.
   */
  private final ViewGroup.LayoutParams defaultTitleParams;

  public FontLabelViewHolder(View itemView) {
    super(itemView);
    this.showIndicatorView = itemView.findViewById(R.id.a34);
    this.container = itemView.findViewById(R.id.a54);
    this.titleText = itemView.findViewById(R.id.b1y);
    // This must run before bind, while the title still has its inflated params.
    this.defaultTitleParams = this.titleText.getLayoutParams();
    this.labelText = itemView.findViewById(R.id.ay0);
    this.divider = itemView.findViewById(com.bytedance.sdk.openadsdk.R.id.line);
  }

  public final void bind(final FontItem item, final String activeKey) {
    if (null != item) {
      this.container.setSelected(Checks.areEqual(item.getKey(), activeKey));

      this.showIndicatorView.setImageResource(R.drawable.aoa);
      // A count of zero or less hides the indicator; the image resource is set again on every
      // bind.
      this.showIndicatorView.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);

      // The repository index is used as a position in the string array, so indexOf must return a
      // value within that array's bounds or the lookup throws ArrayIndexOutOfBoundsException.
      final int position = FontRepository.INSTANCE.indexOf(item.getKey());
      Context context = this.itemView.getContext();
      final String[] sequence = context.getResources().getStringArray(R.array.e);
      final Typeface typeface =
          FontAdapter.loader.getTypeface(context, sequence[position]);
      // When the loader returns null, both views keep whatever typeface they already had.
      if (typeface != null) {
        this.titleText.setTypeface(typeface);
        this.labelText.setTypeface(typeface);
      }
      final String rawName = FontRepository.INSTANCE.getFontName(item.getKey());
      // An empty stored name falls back to the repository's default name.
      final String fontName =
          Strings.isEmpty(rawName) ? FontRepository.INSTANCE.defaultName() : rawName;
      this.titleText.setText(fontName);

      // two keys show the label: one stacked under the title, one beside it
      String key = item.getKey();
      // Stacks the three views from the bottom up: the label sits bottom-center, a 50x1 dp divider
      // sits above it with 4 dp vertical margins, and the title is centered above the divider.
      if (Checks.areEqual(key, StringDecoder.decode("GAVMJwMAB1xk"))) {
        this.labelText.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.labelText.setLayoutParams(layoutParams);

        this.divider.setVisibility(View.VISIBLE);
        // Each dpToPx result is cast to int, which drops the fraction of a pixel.
        RelativeLayout.LayoutParams dividerLayoutParams =
                new RelativeLayout.LayoutParams((int) StatusBarHelper.dpToPx(divider.getContext(), 50)
                        , (int) StatusBarHelper.dpToPx(divider.getContext(), 1));
        dividerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The ABOVE and START_OF anchors refer to the label's and the divider's view ids, so those
        // ids must match the views looked up in the constructor.
        dividerLayoutParams.addRule(RelativeLayout.ABOVE,R.id.ay0);
        dividerLayoutParams.topMargin = (int) StatusBarHelper.dpToPx(divider.getContext(), 4);
        dividerLayoutParams.bottomMargin = (int) StatusBarHelper.dpToPx(divider.getContext(), 4);
        this.divider.setLayoutParams(dividerLayoutParams);

        RelativeLayout.LayoutParams titleLayoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleLayoutParams.addRule(RelativeLayout.ABOVE,com.bytedance.sdk.openadsdk.R.id.line);
        this.titleText.setLayoutParams(titleLayoutParams);
      }else if (Checks.areEqual(key, StringDecoder.decode("GAVMJwMAB1xn"))) {
        this.labelText.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        this.labelText.setLayoutParams(layoutParams);

        this.divider.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams dividerLayoutParams =
                new RelativeLayout.LayoutParams((int) StatusBarHelper.dpToPx(divider.getContext(), 1)
                        , (int) StatusBarHelper.dpToPx(divider.getContext(), 6));
        dividerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        dividerLayoutParams.addRule(RelativeLayout.START_OF,R.id.ay0);
        // These are left and right margins rather than start and end margins, so they do not flip
        // in right-to-left layouts.
        dividerLayoutParams.leftMargin = (int) StatusBarHelper.dpToPx(divider.getContext(), 5);
        dividerLayoutParams.rightMargin = (int) StatusBarHelper.dpToPx(divider.getContext(), 5);
        this.divider.setLayoutParams(dividerLayoutParams);

        RelativeLayout.LayoutParams titleLayoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayoutParams.addRule(RelativeLayout.START_OF,com.bytedance.sdk.openadsdk.R.id.line);
        this.titleText.setLayoutParams(titleLayoutParams);
      }else {
        // This drops the rules set by either branch above. The label and divider keep their last
        // params but are hidden.
        this.titleText.setLayoutParams(this.defaultTitleParams);
        this.divider.setVisibility(View.GONE);
        this.labelText.setVisibility(View.GONE);
      }
    }
  }
}
