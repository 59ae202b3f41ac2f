/*
 * Shows a horizontal strip of tool items and two frame containers, and switches between a full
 * primary view of one tool and the strip with a secondary view beneath it. A tap on a strip cell,
 * or selectItem, hands the chosen ViewController to the PageListener. showPrimary and showDetail
 * inflate the item's view into their container and track what is shown in activeItem and
 * secondaryItem. onResume and onPause act on the primary item if present, otherwise on the
 * secondary. setPending marks a toolId for the adapter: when that item is added the strip scrolls
 * to it, and the first time it is bound it is clicked once automatically.
 */
package app.camera.editor.ui.preview;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.graphics.bitmap.ScreenUtils;
import callbacks.PageListener;
import app.camera.editor.ui.preview.BasePanel;
import app.camera.editor.ui.preview.factory.ToolFactory;
import app.photo.model.ViewController;
import app.ui.lifecycle.ControllerOperations;

public class ToolPanel extends BasePanel<PageListener> {
   public FrameLayout secondaryContainer;
   public FrameLayout primaryContainer;
   /**
    * Keeps the last item shown by showDetail; showPrimary pauses it but does not clear it, so a
    * later showDetail with the same instance only resumes it.
    */
   public ViewController secondaryItem;
   /**
    * Non-null only between showPrimary and the next showDetail, which pauses it and sets it back
    * to null.
    */
   public ViewController activeItem;
   public RecyclerView recyclerView;
   public ToolPanel.Companion adapter;
   public ToolFactory toolFactory;

   /**
    * The adapter exists from construction, so addItem works before onViewReady; methods that touch
    * the views need onViewReady to have run first.
    */
   public ToolPanel(ToolFactory toolFactory) {
      this.toolFactory = toolFactory;
      this.adapter = new ToolPanel.Companion();
   }

   @Override
   public void onResume() {
      // Only one item is resumed: the primary one if present, otherwise the secondary. onPause
      // below pauses the same one.
      if (this.activeItem != null) {
         this.activeItem.onResume();
      } else if (this.secondaryItem != null) {
         this.secondaryItem.onResume();
      }

   }

   @Override
   public void onViewReady() {
      this.recyclerView = (RecyclerView)this.rootView.findViewById(R.id.f0);
      this.secondaryContainer = (FrameLayout)this.rootView.findViewById(R.id.a_j);
      this.primaryContainer = (FrameLayout)this.rootView.findViewById(R.id.as6);
      // Orientation 0 is horizontal, not reversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.rootView.getContext(), 0, false);
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
      // Gives the adapter a way to scroll the strip, used by addItem when the pending tool
      // arrives.
      ToolPanel.Companion.bindCallback(this.adapter, (Companion.DefaultImpls)(new Companion.DefaultImpls() {
         public void showIndicatorView(int position) {
            ToolPanel.this.recyclerView.scrollToPosition(position);
         }
      }));
      // The adapter gets the listener value held at this moment; a later reassignment of
      // this.listener does not reach it unless setListener is called again.
      this.adapter.setListener(this.listener);
   }

   @Override
   public int getLayoutId() {
      return R.layout.p3;
   }

   @Override
   public int getPanelHeight(View view) {
      Resources resources = view.getContext().getResources();
      // Panel height is the sum of the two dimensions, converted to pixels by getDimension and
      // truncated.
      return (int)(resources.getDimension(R.dimen.cc) + resources.getDimension(R.dimen.cd));
   }

   public void hideSecondaryContainer() {
      // INVISIBLE keeps the container's space in the layout, unlike GONE.
      this.secondaryContainer.setVisibility(View.INVISIBLE);
   }

   public void addItem(ViewController item) {
      this.adapter.addItem(item);
   }

   /**
    * Linear search by toolId in which the first match wins. With toolIds [4, 7, 9] and toolId 7
    * the loop stops at index 1, the listener gets that item and the strip scrolls to position 1.
    * With no match, index ends at items.size() but nothing is called.
    */
   public void selectItem(int toolId) {
      if (this.adapter != null) {
         List<ViewController> items = this.adapter.getItems();
         ViewController found = null;
         int index = 0;

         while(true) {
            if (index >= items.size()) {
               break;
            }

            if (items.get(index).getInfo().toolId == toolId) {
               found = items.get(index);
               break;
            }

            ++index;
         }

         // Without a listener the strip is not scrolled either.
         if (found != null && this.listener != null) {
            ((PageListener)this.listener).onToolSelected(found);
            this.recyclerView.scrollToPosition(index);
         }

      }
   }

   public void showPrimary(ViewController item) {
      // Both the strip and the secondary view go GONE so the primary container can take their
      // space.
      this.recyclerView.setVisibility(View.GONE);
      this.secondaryContainer.setVisibility(View.GONE);
      if (this.secondaryItem != null) {
         this.secondaryItem.onPause();
      }

      LayoutInflater inflater = LayoutInflater.from(this.rootView.getContext());
      // A null ControllerOperations leaves whatever the item already held in place.
      ControllerOperations managed = this.toolFactory.createManaged(item.getInfo());
      if (managed != null) {
         item.setManaged(managed);
      }

      // Clearing first keeps at most one child in the container.
      this.primaryContainer.removeAllViews();
      View view = item.createView(inflater);
      // With a null view the container stays empty and keeps its previous visibility, yet the item
      // still becomes activeItem below.
      if (view != null) {
         // a reused view must be detached from its old parent first
         ViewParent parent = view.getParent();
         if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeAllViews();
         }

         this.primaryContainer.addView(view);
         this.primaryContainer.setVisibility(View.VISIBLE);
      }

      this.activeItem = item;
   }

   public void showDetail(ViewController item) {
      // Dropping the primary item makes onResume and onPause fall back to the secondary item.
      if (this.activeItem != null) {
         this.activeItem.onPause();
         this.activeItem = null;
      }

      this.recyclerView.setVisibility(View.VISIBLE);
      this.secondaryContainer.setVisibility(View.VISIBLE);
      // The primary container is emptied but kept INVISIBLE rather than GONE.
      this.primaryContainer.setVisibility(View.INVISIBLE);
      this.primaryContainer.removeAllViews();
      // A null item only restores the strip and the existing secondary view; the old secondary
      // item is not resumed.
      if (item != null) {
         // Identity check: the same instance already has its view in the container, so it is
         // resumed rather than recreated.
         if (this.secondaryItem == item) {
            this.secondaryItem.onResume();
         } else {
            // The old item is paused only when its toolId differs; another instance with the same
            // toolId replaces it without a pause.
            if (this.secondaryItem != null && this.secondaryItem.getInfo().toolId != item.getInfo().toolId) {
               this.secondaryItem.onPause();
            }

            LayoutInflater inflater = LayoutInflater.from(this.rootView.getContext());
            ControllerOperations managed = this.toolFactory.createManaged(item.getInfo());
            if (managed != null) {
               item.setManaged(managed);
            }

            this.secondaryContainer.removeAllViews();
            View view = item.createView(inflater);
            if (view != null) {
               ViewParent parent = view.getParent();
               if (parent != null && parent instanceof ViewGroup) {
                  ((ViewGroup)parent).removeAllViews();
               }

               this.secondaryContainer.addView(view);
            }

            this.secondaryItem = item;
         }
      }
   }

   public void showRecyclerView() {
      this.recyclerView.setVisibility(View.VISIBLE);
   }

   public ToolPanel.Companion getAdapter() {
      return this.adapter;
   }

   @Override
   public void onPause() {
      if (this.activeItem != null) {
         this.activeItem.onPause();
      } else if (this.secondaryItem != null) {
         this.secondaryItem.onPause();
      }

   }

   public ViewController getSecondaryItem() {
      return this.secondaryItem;
   }

   public boolean isSecondaryShowing(ViewController item) {
      // 0 is View.VISIBLE; the item is compared by identity, not by toolId.
      return this.secondaryContainer.getVisibility() == 0 && this.secondaryItem == item;
   }

   public void hideRecyclerView() {
      this.recyclerView.setVisibility(View.GONE);
   }

   public ViewController getActiveItem() {
      return this.activeItem;
   }

   /**
    * Adapter for the tool strip, holding the ViewController list and the pending-selection state
    * that addItem and Box.bind read.
    */
   public static class Companion extends RecyclerView.Adapter<Companion.Box> {
      public DefaultImpls callback;
      public boolean selectPending;
      /**
       * Holds a toolId, compared with each item's toolId, not a list position.
       */
      public int pendingPosition;
      public PageListener listener;
      public ArrayList<View> iconViews = new ArrayList<>();
      public boolean canAutoClick = true;
      public List<ViewController> items = new ArrayList<>();
      public int itemWidth;

      public Companion() {
         // about six and a half items fit across the screen
         this.itemWidth = (int)((ScreenUtils.getRealScreenSize(CameraApp.getGlobalContext()) - ScreenUtils.dp2px(CameraApp.getGlobalContext(), 10.0F)) / 6.5);
      }

      @Override
      public int getItemCount() {
         return this.items.size();
      }

      public void addItem(ViewController item) {
         this.items.add(item);
         // A full refresh on each add, so every visible cell is rebound.
         this.notifyDataSetChanged();
         if (this.selectPending && item.getInfo().toolId == this.pendingPosition) {
            if (null != this.callback && this.items.size() > 0) {
               // The new item was appended, so size minus one is its position.
               this.callback.showIndicatorView(this.items.size() - 1);
            }
         }

      }

      @Override
      public Companion.Box onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p2, parent, false);
         RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
         // Every cell gets the same fixed width, whatever the layout file declares.
         layoutParams.width = this.itemWidth;
         view.setLayoutParams(layoutParams);
         return new Companion.Box(view);
      }

      public void setListener(PageListener listener) {
         this.listener = listener;
      }

      /**
       * Arms both the scroll in addItem and the one-time automatic click in Box.bind for the given
       * toolId.
       */
      public void setPending(int pendingPosition, boolean selectPending) {
         this.pendingPosition = pendingPosition;
         this.selectPending = selectPending;
      }

      @Override
      public void onBindViewHolder(Companion.Box holder, int position) {
         holder.bind((ViewController)this.items.get(position));
      }

      @Override
      public int getItemViewType(int position) {
         // A single view type, so every cell uses the same layout and holder.
         return 0;
      }

      public static boolean isSelectPending(Companion adapter) {
         return adapter.selectPending;
      }

      public static int getPendingPosition(Companion adapter) {
         return adapter.pendingPosition;
      }

      public static PageListener getListener(Companion adapter) {
         return adapter.listener;
      }

      public static boolean canAutoClick(Companion adapter) {
         return adapter.canAutoClick;
      }

      /**
       * Returns the value it was given, not the previous one.
       */
      public static boolean setCanAutoClick(Companion adapter, boolean canAutoClick) {
         adapter.canAutoClick = canAutoClick;
         return canAutoClick;
      }

      public static ArrayList getIconViews(Companion adapter) {
         return adapter.iconViews;
      }

      public static void bindCallback(Companion adapter, DefaultImpls callback) {
         adapter.setCallback(callback);
      }

      public final void setCallback(DefaultImpls callback) {
         this.callback = callback;
      }

      public List<ViewController> getItems() {
         return this.items;
      }

      public interface DefaultImpls {
         void showIndicatorView(int position);
      }

      public class Box extends RecyclerView.ViewHolder implements View.OnClickListener {
         public ImageView icon;
         public TextView label;

         public Box(View view) {
            super(view);
            this.icon = (ImageView)view.findViewById(R.id.a06);
            this.label = (TextView)view.findViewById(R.id.b1y);
            view.setOnClickListener(this);
            // Each new holder adds its own icon once; the list grows with the number of holders
            // created, not with the number of items.
            if (!ToolPanel.Companion.getIconViews(Companion.this).contains(this.icon)) {
               ToolPanel.Companion.getIconViews(Companion.this).add(this.icon);
            }

         }

         @Override
         public void onClick(View view) {
            // The tag is the item stored by bind, so a click reports whatever item the cell was
            // last bound to.
            ViewController item = (ViewController)view.getTag();
            if (ToolPanel.Companion.getListener(Companion.this) != null) {
               ToolPanel.Companion.getListener(Companion.this).onToolSelected(item);
            }

         }

         public void bind(final ViewController item) {
            // The selected state chooses both the icon resource and the label colour.
            if (item.isSelected()) {
               this.icon.setImageResource(item.getInfo().selectedIconRes);
               this.label.setTextColor(this.itemView.getContext().getResources().getColor(R.color.ce));
            } else {
               this.icon.setImageResource(item.getInfo().iconRes);
               int color = this.itemView.getContext().getResources().getColor(R.color.hh);
               this.label.setTextColor(color);
            }

            this.label.setText(item.getInfo().labelText);
            this.itemView.setTag(item);
            // clicks the pending item once, shortly after it is first bound
            if (ToolPanel.Companion.isSelectPending(Companion.this) && ToolPanel.Companion.canAutoClick(Companion.this) && ToolPanel.Companion.getPendingPosition(Companion.this) == item.getInfo().toolId) {
               // The click is posted 500 ms later and goes through onClick to the listener as a
               // normal tap would.
               this.itemView.postDelayed(new Runnable() {
                  public final void run() {
                     Box.this.itemView.performClick();
                  }
               }, 500L);
               // Cleared at once, so rebinding the same item, for example after the next addItem
               // refresh, does not click it again.
               ToolPanel.Companion.setCanAutoClick(Companion.this, false);
            }

         }
      }
   }
}
