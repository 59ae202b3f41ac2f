/*
 * A grid row that spans every column of a staggered grid and holds a nested list of FeedItem
 * entries, shown through an Analytics adapter. The constructor builds and attaches that adapter
 * once, and setItems later replaces its data. A click on a nested item runs the item's own click
 * handling, logs an event with the item's name, and then reports this row's adapter position to
 * the callback given at construction.
 */
package app.shell.common.core.feature.base.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.common.common.common.home.FeedItem;
import app.shell.activity.BaseListAdapter;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class DisplayUtils extends BaseListAdapter.BaseViewHolder {
   public final Function1<Integer, Unit> showIndicatorView;
   public Analytics adapter;
   public final RecyclerView recyclerView;

   public DisplayUtils(View v, Function1<? super Integer, Unit> showIndicatorView) {
      super(v);
      this.showIndicatorView = (Function1<Integer, Unit>) showIndicatorView;
      this.recyclerView = (RecyclerView) v.findViewById(R.id.anr);
      ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
      StaggeredGridLayoutManager.LayoutParams lp;
      // Full span is applied only when the parent is laid out by a StaggeredGridLayoutManager.
      // Layout params of any other kind are left as they are.
      if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
         lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
      } else {
         lp = null;
      }
      if (lp != null) {
         lp.setFullSpan(true);
      }

      Analytics adapter = new Analytics();
      adapter.setOnItemClickListener(new Function2<View, Integer, Unit>() {
         @Override
         public Unit invoke(View view, Integer position) {
            // The listener reads the field at click time, so it uses whatever adapter the holder
            // references then, and does nothing with data if that field has become null.
            Analytics currentAdapter = DisplayUtils.this.adapter;
            if (currentAdapter != null) {
               FeedItem data = currentAdapter.getData(position);
               if (data != null) {
                  data.handleClick(view.getContext(), StringDecoder.decode("FQ9UJQEAHlwKCwQPXSYyEQteMA=="));
                  String name = data.getName();
                  // 129966 marks the parameters that keep their default values
                  AppEventLogger.logEvent(StringDecoder.decode("DhpcJwwVA1Y7MgQETScMDwlc"),
                        null, null, null, name, null,
                        StringDecoder.decode("FQte"),
                        null, null, null,
                        StringDecoder.decode("CQVUMDIRC14w"),
                        null, null, null, null, null, null, 129966, null);
               }
            }
            // The callback still runs when no item was found, and it receives the outer row's
            // position rather than the clicked nested item's position.
            Function1<Integer, Unit> callback = DisplayUtils.this.showIndicatorView;
            if (callback != null) {
               callback.invoke(DisplayUtils.this.getAdapterPosition());
            }
            return Unit.INSTANCE;
         }
      });
      this.recyclerView.setAdapter(adapter);
      this.adapter = adapter;
   }

   public final void setItems(List<FeedItem> items) {
      Analytics currentAdapter = this.adapter;
      // If the adapter field has been set to null, the given items are dropped.
      if (currentAdapter != null) {
         currentAdapter.setData(items);
      }
   }
}
