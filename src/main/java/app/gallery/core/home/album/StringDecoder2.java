/*
 * Keeps a list of media items for a host panel and acts on one item at a given position. reload()
 * queries the media list on a background thread, and onItemsLoaded then replaces the shared items
 * list and hands it to the panel on the UI thread. deleteAt reads the first ActionConfig from
 * ColorArrays and picks one of three actions: remove by path, share, or let the panel remove by
 * position. Each action first needs a live Activity host and an in-range position. It also checks
 * that the file still exists on disk.
 */
package app.gallery.core.home.album;

import android.app.Activity;
import android.content.Context;

import bolts.Task;

import com.bramerel.edit.gallery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.gallery.core.home.data.ActionConfig;
import app.gallery.core.home.data.ColorArrays;
import app.album.picker.MediaFileUtil;
import app.gallery.core.home.home.BaseActivity;
import app.gallery.core.home.home.BasePanel;
import album.model.MediaItem3;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.shell.core.mvp.base.list.NativeAdRecyclerAdapter;
import app.toast2.ToastUtils;

public final class StringDecoder2 extends NativeAdRecyclerAdapter implements BaseActivity {
   /**
    * deleteAt indexes this list by position, so a position only matches the list from the most
    * recent load.
    */
   public ArrayList<MediaItem3> items = new ArrayList<>();

   /**
    * Called on a background thread by reload; the returned list becomes the Task result.
    */
   public static final ArrayList loadItems(Context context) {
      return MediaFileUtil.queryMedia(context);
   }

   /**
    * Runs on the UI thread. A null task or null result leaves the list unchanged. Clearing and
    * refilling keeps the same list object, which is the one passed to panel.setItems.
    */
   public static final Unit onItemsLoaded(StringDecoder2 presenter, BasePanel panel, Task task) {
      if (task != null && task.getResult() != null) {
         // Skips the update when the host activity is finishing or destroyed.
         if (presenter.isGone()) {
            return Unit.INSTANCE;
         }

         presenter.items.clear();
         ArrayList target = presenter.items;
         Collection loaded = (Collection)task.getResult();
         target.addAll(loaded);
         panel.setItems(presenter.items);
      }

      return Unit.INSTANCE;
   }

   @Override
   public void deleteAt(int position) {
      if (this.isGone()) {
         return;
      }

      LifecycleHost host = this.getHost();
      BasePanel panel = null;
      Context context;
      if (host != null) {
         context = host.getContext();
      } else {
         context = null;
      }

      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      if (activity == null) {
         return;
      }

      ActionConfig deleteConfig = ColorArrays.INSTANCE.getFirstEntry();
      if (deleteConfig != null && deleteConfig.canDelete()) {
         LifecycleHost currentHost = this.getHost();
         if (currentHost instanceof BasePanel) {
            panel = (BasePanel)currentHost;
         }

         if (panel == null) {
            return;
         }

         // getOrNull gives null when the position is outside 0..size-1. For example, position 5
         // with 3 items returns without acting.
         MediaItem3 item = (MediaItem3)CollectionsKt.getOrNull(this.items, position);
         if (item == null) {
            return;
         }

         // If the file is already gone, a toast is shown and the path is passed to
         // MediaFileUtil.show, and nothing is removed.
         if (!(new File(item.path)).exists()) {
            ToastUtils.show(activity, activity.getString(R.string.photo_has_already_deleted));
            MediaFileUtil.show(activity, item.path);
            return;
         }

         panel.removeItem(item.path);
      } else {
         ActionConfig shareConfig = ColorArrays.INSTANCE.getFirstEntry();
         if (shareConfig != null && shareConfig.canShare()) {
            ActionConfig lockConfig = ColorArrays.INSTANCE.getFirstEntry();
            // A null lock config counts as unlocked, so sharing still goes ahead.
            if (!(lockConfig != null && lockConfig.isLocked())) {
               MediaItem3 item = (MediaItem3)CollectionsKt.getOrNull(this.items, position);
               if (item == null) {
                  return;
               }

               if (!(new File(item.path)).exists()) {
                  ToastUtils.show(activity, activity.getString(R.string.photo_has_already_deleted));
                  MediaFileUtil.show(activity, item.path);
                  return;
               }

               // The share call takes a list, so the single item is wrapped in a one-element list.
               ArrayList<MediaItem3> shared = new ArrayList<>();
               shared.add(item);
               ActionConfig config = ColorArrays.INSTANCE.getFirstEntry();
               if (config != null) {
                  config.share(activity, shared, true);
               }
               return;
            }
         }

         // Neither deletable nor shareable: let the panel handle the item itself.
         LifecycleHost currentHost = this.getHost();
         if (currentHost instanceof BasePanel) {
            panel = (BasePanel)currentHost;
         }

         if (panel == null) {
            return;
         }

         MediaItem3 item = (MediaItem3)CollectionsKt.getOrNull(this.items, position);
         if (item == null) {
            return;
         }

         if (!(new File(item.path)).exists()) {
            ToastUtils.show(activity, activity.getString(R.string.photo_has_already_deleted));
            MediaFileUtil.show(activity, item.path);
            return;
         }

         // This path passes the whole list and the position, unlike removeItem above, which takes
         // only the path.
         panel.removeAt(this.items, position);
      }
   }

   @Override
   public void reload() {
      LifecycleHost host = this.getHost();
      BasePanel panel;
      if (host instanceof BasePanel) {
         panel = (BasePanel)host;
      } else {
         panel = null;
      }

      if (panel != null) {
         Context context = panel.getContext();
         if (context != null) {
            BasePanel loadedPanel = panel;
            // If the load fails, the continuation still runs, but with a null result, so
            // onItemsLoaded changes nothing.
            Task.callInBackground(() -> {
               return loadItems(context);
            }).continueWith((task) -> {
               return onItemsLoaded(this, loadedPanel, task);
            }, Task.UI_THREAD_EXECUTOR);
         }
      }
   }

   /**
    * Returns true when there is no host, no context, or a non-Activity context, as well as when
    * the activity is finishing or destroyed.
    */
   public final boolean isGone() {
      LifecycleHost host = this.getHost();
      Activity activity = null;
      Context context;
      if (host != null) {
         context = host.getContext();
      } else {
         context = null;
      }

      if (context instanceof Activity) {
         activity = (Activity)context;
      }

      if (activity == null) {
         return true;
      }

      return activity.isFinishing() || activity.isDestroyed();
   }
}
