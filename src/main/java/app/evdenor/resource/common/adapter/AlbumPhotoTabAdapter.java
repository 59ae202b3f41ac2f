/*
 * Runs a tabbed album picker in which each tab is an image folder from items, titled with the
 * folder's bucket name. loadTab reads the folder's media on a background executor, then on the UI
 * thread either stores it in resultCache or marks the tab as in error or empty. Binding reads that
 * cached list: an ad holder gets its NativeAdItem and a delete callback routed to selectListener,
 * while a resource holder shows the image through Glide with its selection overlay. Clicks toggle
 * selection against maxCount, keep selectedCount in step and report to listener. removeChild,
 * replaceChild and insertChild edit a loaded tab's list in place.
 */
package app.evdenor.resource.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.puzzle.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ads.nativead.NativeAdWrapper;

import app.camera.FlowAdView;
import app.camera.TabPagerHelper;

import app.device.CoreSdk;
import app.base.common.StringDecoder;
import app.evdenor.resource.common.ads.nativead.NativeAdItem;
import app.evdenor.resource.common.ads.view.OnDeleteListener;
import app.shell.util.ThreadPool;

/**
 * Adapter for tabs whose children are cached per tab in resultCache, keyed by the tab position as
 * a string. A child is either an ImageMediaItem resource or a NativeAdItem. Each tab's list must be
 * mutable, since removeChild, replaceChild and insertChild edit it in place.
 */
public final class AlbumPhotoTabAdapter extends
        TabPagerHelper.Companion {
    /**
     * Log tag read only by loadTab's debug block, which runs only when DEBUG is true; with DEBUG a
     * false constant, that block is skipped.
     */
    public static final String TAG = StringDecoder.decode("MQJWIQIgDlglGQQY");
    public static final boolean DEBUG = false;
    /**
     * Entries are written only by onMediaLoaded for a non-empty result, so a tab that failed, came
     * back empty or was never loaded has no key; for example, tab 3 is stored under "3".
     */
    public HashMap<String, List<Object>> resultCache = new HashMap<>();
    /**
     * Count of resources selected across all tabs. It is kept in step with ImageMediaItem.isSelected by
     * onChildClick and deselectItem, and is never reset here.
     */
    public int selectedCount;
    /**
     * Limit that onChildClick checks before a new selection; until setMaxCount is called it is 0,
     * so every new selection reaches onLimitReached.
     */
    public int maxCount;
    /**
     * Tabs in display order; null or empty means zero tabs, and loadMedia and createTabView read a
     * folder by tab position.
     */
    public List<? extends ImageFolderItem> items;
    /**
     * Called from an ad's delete button with the tab, the child position captured at bind time and
     * the NativeAdItem's own position.
     */
    public Function3<? super Integer, ? super Integer, ? super Integer, Unit> selectListener;
    public AlbumPhotoTabAdapter.Listener listener;

    /**
     * Holds a native ad view plus the position handed both to the ad view and to the delete
     * callback.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final FlowAdView adView;
        public int position;
        /**
         * Replaced on every bind, so a recycled holder reports to the tab and child it was last
         * bound to.
         */
        public Function1<? super Integer, Unit> callback;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.adView = (FlowAdView)itemView.findViewById(com.filter.camera.lite.store.R.id.fad_view);
            // Reports the position bound to this holder.
            this.adView.setOnClickDeleteListener(new OnDeleteListener() {
                @Override
                public void onDelete(int index) {
                    Function1<Integer, Unit> currentCallback = AdViewHolder.this.getCallback();
                    if (currentCallback != null) {
                        currentCallback.invoke(AdViewHolder.this.position);
                    }

                }
            });
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        public final void setCallback(Function1<? super Integer, Unit> callback) {
            this.callback = callback;
        }

        /**
         * The cast lets the wildcard-typed field be invoked with an Integer.
         */
        public final Function1<Integer, Unit> getCallback() {
            return (Function1<Integer, Unit>)this.callback;
        }

        /**
         * Passes the current position, so setPosition must run first, as onBindChildViewHolder
         * does.
         */
        public final void setAd(NativeAdWrapper adData) {
            this.adView.setAd(adData, this.position);
        }

    }

    /**
     * Thumbnail holder whose selected state is drawn by two overlay views that are always shown or
     * hidden together.
     */
    public static final class ResourceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final View shadow;
        public final View selectFlag;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView)itemView.findViewById(R.id.img_item_icon);
            this.shadow = itemView.findViewById(R.id.view_shadow);
            this.selectFlag = itemView.findViewById(R.id.view_select_flag);
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        /**
         * GONE rather than INVISIBLE, so the overlays take no layout space when not selected.
         */
        public final void setSelectedState(boolean selected) {
            if (selected) {
                this.selectFlag.setVisibility(View.VISIBLE);
                this.shadow.setVisibility(View.VISIBLE);
            } else {
                this.selectFlag.setVisibility(View.GONE);
                this.shadow.setVisibility(View.GONE);
            }

        }
    }

    public final Function3<Integer, Integer, Integer, Unit> getSelectListener() {
        return (Function3<Integer, Integer, Integer, Unit>)this.selectListener;
    }

    public final void setSelectListener(Function3<? super Integer, ? super Integer, ? super Integer, Unit> listener) {
        this.selectListener = listener;
    }

    /**
     * Counts tabs, not children; children are counted per tab by getChildCount.
     */
    @Override
    public int getItemCount() {
        if (this.items != null && !this.items.isEmpty()) {
            Intrinsics.checkNotNull(this.items);
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public View createTabView(ViewGroup parent, int position) {
        // Inflates the full tab layout but returns only its title TextView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tab_item_layout, parent, false);
        TextView title = (TextView)view.findViewById(R.id.tv_tab_item_title);
        title.setVisibility(View.VISIBLE);
        ((TextView)view.findViewById(R.id.tv_tab_mission_item_title)).setVisibility(View.GONE);
        String text;
        // With no tabs the title is empty, so items is not indexed.
        if (this.getItemCount() == 0) {
            text = "";
        } else {
            List<? extends ImageFolderItem> tabs = this.items;
            Intrinsics.checkNotNull(tabs);
            text = tabs.get(position).getBucketName();
        }

        title.setText(text);
        ((ViewGroup)title.getParent()).removeView(title);
        // The title is detached first because a View that still has a parent cannot be added to
        // another container.
        return (View)title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 gets the ad layout; any other value, including 0 and -1, gets the resource
        // layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_evdenor_native_ad, parent, false);
            holder = new AlbumPhotoTabAdapter.AdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_resource_item_layout, parent, false);
            holder = new AlbumPhotoTabAdapter.ResourceViewHolder(view);
        }

        return holder;
    }

    @Override
    public int getChildCount(int parent) {
        // A tab with no cache entry yet counts as having no children.
        List children = (List)this.resultCache.get(String.valueOf(parent));
        Integer count;
        if (children != null) {
            int size = children.size();
            count = size;
        } else {
            count = null;
        }

        return count != null ? count : 0;
    }

    @Override
    public void onBindChildViewHolder(int parent, int childPosition, RecyclerView.ViewHolder holder) {
        // Resource path: the cached child at this position must be an ImageMediaItem.
        if (holder instanceof AlbumPhotoTabAdapter.ResourceViewHolder) {
            List children = (List)this.resultCache.get(String.valueOf(parent));
            Object child;
            if (children != null) {
                child = children.get(childPosition);
            } else {
                child = null;
            }

            // Fails fast when the child is missing, because a resource holder needs a non-null
            // ImageMediaItem.
            Intrinsics.checkNotNull(child, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8MUDkZBBgXNgwMD0s0Qw0DTTBDER9DLwEERGk9AhUF"));
            ImageMediaItem adSlot = (ImageMediaItem)child;
            // Loads the file path with a placeholder and center crop; dontAnimate turns off the
            // load animation, so each rebind shows the image at once.
            Glide.with(holder.itemView.getContext()).load(adSlot.getPath()).placeholder(R.drawable.a_logo_app_placeholder_icon).centerCrop().dontAnimate().into(((AlbumPhotoTabAdapter.ResourceViewHolder)holder).getIcon());
            ((AlbumPhotoTabAdapter.ResourceViewHolder)holder).setSelectedState(adSlot.isSelected());
        }

        // Ad path: position and ad are set only when the child really is a NativeAdItem, but the
        // callback is replaced either way.
        if (holder instanceof AlbumPhotoTabAdapter.AdViewHolder) {
            List children = (List)this.resultCache.get(String.valueOf(parent));
            Object child;
            if (children != null) {
                child = children.get(childPosition);
            } else {
                child = null;
            }

            if (child instanceof NativeAdItem) {
                ((AlbumPhotoTabAdapter.AdViewHolder)holder).setPosition(((NativeAdItem)child).getPosition());
                ((AlbumPhotoTabAdapter.AdViewHolder)holder).setAd(((NativeAdItem)child).getAdData());
            }

            ((AlbumPhotoTabAdapter.AdViewHolder)holder).setCallback(select -> {
                // Forwards this bind's parent and childPosition with the ad's own position as the
                // third argument, and returns null when no listener is set.
                Function3<Integer, Integer, Integer, Unit> currentListener = this.getSelectListener();
                return currentListener != null ? currentListener.invoke(parent, childPosition, select) : null;
            });
        }

    }

    @Override
    public void onChildClick(int parent, int childPosition) {
        // Only resources react to clicks; ads (1) and missing positions (-1) are ignored.
        if (this.getItemType(parent, childPosition) == 0) {
            List children = (List)this.resultCache.get(String.valueOf(parent));
            Object child;
            if (children != null) {
                child = children.get(childPosition);
            } else {
                child = null;
            }

            Intrinsics.checkNotNull(child, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlo6AE8MUDkZBBgXNgwMD0s0Qw0DTTBDER9DLwEERGk9AhUF"));
            ImageMediaItem resource = (ImageMediaItem)child;
            // Stores the tab index on the resource so deselectItem can later refresh the right
            // tab.
            resource.setIndex(parent);
            // Three cases: a selected item is deselected; an unselected item is refused when the
            // limit is reached; otherwise it is selected. With maxCount 9 and selectedCount 9,
            // clicking an unselected item only calls onLimitReached and changes nothing.
            if (resource.isSelected()) {
                // The listener runs before the flag is cleared, so it still sees the resource as
                // selected.
                --this.selectedCount;
                AlbumPhotoTabAdapter.Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onItemDeselected(resource, childPosition);
                }

                resource.setSelected(false);
                this.notifyTabChanged(parent, false);
            } else if (this.selectedCount >= this.maxCount) {
                AlbumPhotoTabAdapter.Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onLimitReached();
                }
            } else {
                // Likewise, onItemSelected sees the resource before it is marked selected.
                ++this.selectedCount;
                AlbumPhotoTabAdapter.Listener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onItemSelected(resource, childPosition);
                }

                resource.setSelected(true);
                // Refreshes the whole tab so the overlay matches the new state.
                this.notifyTabChanged(parent, false);
            }

        }
    }

    public final void setListener(AlbumPhotoTabAdapter.Listener listener) {
        this.listener = listener;
    }

    public final void setItems(List<? extends ImageFolderItem> item) {
        this.items = item;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Deselects from outside a click without calling listener; it does not check isSelected, so
     * the resource must be one currently selected, and its index must have been set by
     * onChildClick.
     */
    public final void deselectItem(ImageMediaItem resource) {
        --this.selectedCount;
        resource.setSelected(false);
        this.notifyTabChanged(resource.getIndex(), false);
    }

    // 1 for a native ad, 0 for a resource, -1 when the tab has no child at that position.
    public final int getItemType(int parent, int childPosition) {
        int type;
        // A tab with 4 children gives -1 for childPosition 4, and 1 for childPosition 2 if that
        // slot holds a NativeAdItem.
        if (this.resultCache.get(String.valueOf(parent)) != null && !((List)this.resultCache.get(String.valueOf(parent))).isEmpty()) {
            Intrinsics.checkNotNull(this.resultCache.get(String.valueOf(parent)));
            boolean inRange = ((List)this.resultCache.get(String.valueOf(parent))).size() > childPosition;
            if (inRange) {
                Object children = this.resultCache.get(String.valueOf(parent));
                Intrinsics.checkNotNull(children);
                if (((List)children).get(childPosition) instanceof NativeAdItem) {
                    type = 1;
                } else {
                    type = 0;
                }

                return type;
            }
        }

        type = -1;
        return type;
    }

    /**
     * Does nothing for a missing or empty tab or an out-of-range position; type is passed on
     * unchanged to notifyChildChanged.
     */
    public final void removeChild(int parent, int childPosition, int type) {
        if (this.resultCache.get(String.valueOf(parent)) == null || ((List)this.resultCache.get(String.valueOf(parent))).isEmpty()) {
            return;
        }

        Object children = this.resultCache.get(String.valueOf(parent));
        Intrinsics.checkNotNull(children);
        if (((List)children).size() > childPosition) {
            Object mutableChildren = this.resultCache.get(String.valueOf(parent));
            Intrinsics.checkNotNull(mutableChildren, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8nTCEMAwZcGQQSHgU+AhUGUDtDIARAaw=="));
            ((List)mutableChildren).remove(childPosition);
            this.notifyChildChanged(parent, childPosition, type);
        }

    }

    /**
     * Removing and then adding at the same index keeps the list size, then the whole tab is
     * refreshed; for a list of 5, position 5 is ignored.
     */
    public final void replaceChild(int parent, int childPosition, NativeAdItem item) {
        if (this.resultCache.get(String.valueOf(parent)) != null && !((List)this.resultCache.get(String.valueOf(parent))).isEmpty()) {
            Object children = this.resultCache.get(String.valueOf(parent));
            Intrinsics.checkNotNull(children);
            if (((List)children).size() > childPosition) {
                Object mutableChildren = this.resultCache.get(String.valueOf(parent));
                Intrinsics.checkNotNull(mutableChildren, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8nTCEMAwZcGQQSHgU+AhUGUDtDIARAaw=="));
                ((List)mutableChildren).remove(childPosition);
                mutableChildren = this.resultCache.get(String.valueOf(parent));
                Intrinsics.checkNotNull(mutableChildren, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8nTCEMAwZcGQQSHgU+AhUGUDtDIARAaw=="));
                ((List)mutableChildren).add(childPosition, item);
                this.notifyTabChanged(parent, false);
            }
        }

    }

    /**
     * The position must be below the current size, so this cannot append at the end: a list of 5
     * accepts 0 to 4. Passing notify false lets a caller make several inserts and refresh once.
     */
    public final void insertChild(int parent, int childPosition, NativeAdItem item, boolean notify) {
        if (this.resultCache.get(String.valueOf(parent)) != null && !((List)this.resultCache.get(String.valueOf(parent))).isEmpty()) {
            Object children = this.resultCache.get(String.valueOf(parent));
            Intrinsics.checkNotNull(children);
            if (((List)children).size() > childPosition) {
                Object mutableChildren = this.resultCache.get(String.valueOf(parent));
                Intrinsics.checkNotNull(mutableChildren, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3sODgZVMA4VA1Y7Hk8nTCEMAwZcGQQSHgU+AhUGUDtDIARAaw=="));
                ((List)mutableChildren).add(childPosition, item);
                if (notify) {
                    this.notifyTabChanged(parent, false);
                }
            }
        }

    }

    /**
     * Runs on the background executor; it reads the folder at this tab position and asks
     * AlbumMediaLoader for that bucket's media.
     */
    public static final List loadMedia(AlbumPhotoTabAdapter adapter, int position) {
        Context context = CoreSdk.getContext();
        List tabs = adapter.items;
        Intrinsics.checkNotNull(tabs);
        return AlbumMediaLoader.getAlbumItems(context, ((ImageFolderItem)tabs.get(position)).getBucketName());
    }

    /**
     * Runs on the UI thread. A failure sets ERROR and an empty result sets EMPTY, neither touching
     * the cache; otherwise the list is cached and the tab refreshed. Returns Unit for the
     * continuation.
     */
    public static final Unit onMediaLoaded(AlbumPhotoTabAdapter adapter, int position, Task task) {
        if (task.isFaulted()) {
            adapter.setState(position, TabPagerHelper.TabCallbacks.ERROR);
        } else {
            List medias = (List)task.getResult();
            if (medias.isEmpty()) {
                adapter.setState(position, TabPagerHelper.TabCallbacks.EMPTY);
            } else {
                adapter.resultCache.put(String.valueOf(position), medias);
                adapter.notifyTabChanged(position, true);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public void loadTab(final int position) {
        // Logs the tab position and bucket name only in debug builds of this class.
        if (DEBUG) {
            String tag = TAG;
            String logPrefix = StringDecoder.decode("Bg9NEQwVCxk2BQgGXXU=");
            String logInfix = StringDecoder.decode("QUE=");
            List tabs = this.items;
            Intrinsics.checkNotNull(tabs);
            Log.d(tag, logPrefix + position + logInfix + ((ImageFolderItem)tabs.get(position)).getBucketName());
        }

        // Media is loaded in the background and applied on the UI thread.
        Task.call(() -> loadMedia(this, position), ThreadPool.getExecutor())
                .continueWith(task -> onMediaLoaded(this, position, task), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Receives selection events from onChildClick; onLimitReached fires when selectedCount is
     * already at or above maxCount.
     */
    public interface Listener {
        void onItemSelected(ImageMediaItem resource, int position);

        void onItemDeselected(ImageMediaItem resource, int position);

        void onLimitReached();
    }
}
