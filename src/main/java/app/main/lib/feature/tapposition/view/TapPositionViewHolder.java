/*
 * Holds one grid cell's views, each found once by id, and fills them from a TapPositionItem.
 */
package app.main.lib.feature.tapposition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import app.shell.activity.BaseListAdapter;
import app.main.lib.feature.tapposition.items.TapPositionItem;

public final class TapPositionViewHolder extends BaseListAdapter.BaseViewHolder {
   public final ImageView ivPic;
   public final View ivSelect;
   public final TextView tvName;
   public final View llUnlock;

   public TapPositionViewHolder(View itemView) {
      super(itemView);
      this.ivPic = (ImageView)itemView.findViewById(R.id.iv_pic);
      this.ivSelect = itemView.findViewById(R.id.iv_select);
      this.tvName = (TextView)itemView.findViewById(R.id.tv_name);
      this.llUnlock = itemView.findViewById(R.id.ll_unlock);
   }

   public final void bind(TapPositionItem item, boolean selected) {
      // GONE rather than INVISIBLE, so the selection mark takes no space in a cell that is not
      // selected.
      this.ivSelect.setVisibility(selected ?  View.VISIBLE :   View.GONE);
      this.tvName.setText(item.getTitle());
      // Each bind overwrites the mark, title and icon, so a recycled holder carries none of them
      // over from its previous item.
      this.ivPic.setImageResource(item.getIconRes());

   }
}
