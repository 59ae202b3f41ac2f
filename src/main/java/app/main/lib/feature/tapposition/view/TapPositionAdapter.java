/*
 * List adapter for tap-position items that tracks one selected position and sizes each cell as a
 * square. Binding compares each position with selectedIndex, so only the matching row shows its
 * selection mark.
 */
package app.main.lib.feature.tapposition.view;

import android.view.View;
import android.view.ViewGroup;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.List;

import app.shell.activity.BaseListAdapter;
import app.main.lib.feature.tapposition.items.TapPositionItem;
import app.graphics.bitmap.ScreenUtils;
import app.device.CoreSdk;

public final class TapPositionAdapter extends BaseListAdapter<TapPositionItem> {
   public int selectedIndex;
   /**
    * Cell side in pixels is the screen width minus 52dp, split over 4. For example, a 1080 px wide
    * screen where 52dp is 156 px gives (1080 - 156) / 4 = 231.
    */
   public float itemSize = (float)((ScreenUtils.getScreenWidth(CoreSdk.getContext())
              - ScreenUtils.dp2px(CoreSdk.getContext(), 52.0F))
           / 4);

   public TapPositionAdapter() {
      new ArrayList<>();
   }

   public final void setItems(List<TapPositionItem> list, int selectedIndex) {
      // The index is stored even when list is null, and in that case the previous data stays in
      // place.
      this.selectedIndex = selectedIndex;
      if (list != null) {
         this.setItems(list);
      }

   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

  @Override
   public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      View view = this.getInflater(parent.getContext()).inflate(R.layout.item_tap_position_view, parent, false);
      view.getLayoutParams().width = (int) this.itemSize;
      view.getLayoutParams().height = (int) this.itemSize;
      return new TapPositionViewHolder(view);
   }

   public final void setSelectedIndex(int index) {
      this.selectedIndex = index;
      // Rebinding every row lets both the old and the new selection marks update.
      this.notifyDataSetChanged();
   }

  @Override
   public void bindItem(BaseListAdapter.BaseViewHolder viewHolder, int position) {
      TapPositionItem item = this.getData(position);
      if(item == null){
          return;
      }
      TapPositionViewHolder holder = viewHolder instanceof TapPositionViewHolder ? (TapPositionViewHolder) viewHolder : null;
      if (holder != null) {
         holder.bind(item,  selectedIndex == position  );
      }

   }
}
