/*
 * A list adapter for FeedItem rows. Each row inflates the same layout into a BaseActivity holder,
 * and binding passes the item at that position to the holder's showIndicatorView.
 */
package app.shell.common.core.feature.base.home;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.data.common.common.common.home.FeedItem;
import app.shell.activity.BaseListAdapter;

public final class Analytics extends BaseListAdapter<FeedItem> {
   @Override
   public BaseListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = getInflater(parent.getContext()).inflate(R.layout.us, parent, false);
      return new BaseActivity(view);
   }

   @Override
   public void onBindViewHolder(BaseListAdapter.BaseViewHolder holder, int position) {
      FeedItem data = this.getData(position);
      // Holders of any other type are skipped, and a null item leaves the row unchanged.
      if (holder instanceof BaseActivity && data != null) {
         ((BaseActivity) holder).showIndicatorView(data);
      }
   }
}
