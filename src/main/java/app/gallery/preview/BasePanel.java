/*
 * Shows albums as expandable groups whose media thumbnails load only when a group is opened, and
 * keeps one selected item across all groups. Expanding a group runs loadMediaForGroup on a
 * background thread, and onLoaded then runs on the UI thread to store a non-empty result in the
 * cache or set an error or empty status. Group and child counts, binding and clicks all read that
 * cache. A click moves the selection, redraws the affected groups and reports the item to the
 * InstanceHolder listener.
 */
package app.gallery.preview;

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
import com.lanbezo.camerahorcts.R;

import java.util.HashMap;
import java.util.List;

import app.camera.TabPagerHelper;

import kotlin.Unit;
import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.GlideImageLoader;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.evdenor.resource.adapter.AdEventCallback;
import app.evdenor.resource.adapter.AlbumMediaFragment;
import app.evdenor.resource.adapter.AdSlot2;

public final class BasePanel extends TabPagerHelper.Companion {
    public static final boolean DEBUG = false;
    public static final String TAG;

    static {
        TAG = StringDecoder.decode("MQJWIQIgDlglGQQY");
    }

    /**
     * Child lists are keyed by the group index as a decimal string, so group 3 is stored under
     * "3". A group has an entry only after a load that returned items, so failed or empty groups
     * report zero children.
     */
    public HashMap<String, List<AdSlot2>> cache = new HashMap<>();
    public List<? extends AdEventCallback> items;
    public InstanceHolder listener;

    /**
     * A value of -1 means nothing has been selected yet. Otherwise it is the group that holds
     * selected.
     */
    public int selectedIndex = -1;
    public AdSlot2 selected;

    public BasePanel() {
    }

    public final void setItems(List<? extends AdEventCallback> items) {
        this.items = items;
    }

    public final void setListener(InstanceHolder listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // The flag makes a null or empty album list count as zero groups instead of throwing.
        int i = 0;
        if (this.items == null || this.items.isEmpty()) {
            i = 1;
        }
        if (i != 0) {
            return 0;
        }
        Intrinsics.checkNotNull(this.items);
        return this.items.size();
    }

    @Override
    public int getChildCount(int group) {
        int i = 0;
        List<AdSlot2> children = (List) this.cache.get(String.valueOf(group));
        Integer valueOf = children != null ? Integer.valueOf(children.size()) : null;
        if (valueOf != null) {
            i = valueOf.intValue();
        }
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every child uses the same thumbnail holder, whatever viewType is passed.
        return new ContextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a35, parent, false));
    }

    @Override
    public View onCreateHeaderView(ViewGroup parent, int group) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a39, parent, false);
        Preconditions2.setDescription(view, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlg7CRMFUDFDFwNcIkM3A1wi"));
        TextView title = (TextView) view.findViewById(R.id.b4n);
        String label;
        // With no albums there is nothing to index, so the header gets an empty title.
        if (getGroupCount() == 0) {
            label = "";
        } else {
            Intrinsics.checkNotNull(this.items);
            label = ((AdEventCallback) this.items.get(group)).getLabel();
        }
        title.setText(label);
        return view;
    }

    @Override
    public void onGroupExpanded(final int group) {
        // DEBUG is fixed to false, so this logging never runs.
        if (DEBUG) {
            String str = TAG;
            StringBuilder append = new StringBuilder().append(StringDecoder.decode("Bg9NEQwVCxk2BQgGXXU=")).append(group).append(StringDecoder.decode("QUE="));
            Intrinsics.checkNotNull(this.items);
            Log.d(str, append.append(((AdEventCallback) this.items.get(group)).getLabel()).toString());
        }
        // Each expansion starts a fresh load, even for a group already cached. The result is
        // applied on the UI thread because onLoaded changes adapter state and redraws views.
        Task.callInBackground(() -> loadMediaForGroup(this, group))
                .continueWith(task -> onLoaded(this, group, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onBindViewHolder(int group, int position, RecyclerView.ViewHolder holder) {
        if (holder instanceof ContextHolder) {
            List<AdSlot2> items = (List) this.cache.get(String.valueOf(group));
            // A group that is not cached yet gives a null item, and nothing is bound.
            AdSlot2 mediaItem = items != null ? (AdSlot2) items.get(position) : null;
            if (mediaItem != null) {
                // The URL is first passed through resolveUrl. dontAnimate keeps thumbnails from
                // fading in again when a selection change rebinds the group.
                Glide.with(holder.itemView.getContext()).load(GlideImageLoader.resolveUrl(mediaItem.getUrl())).centerCrop().dontAnimate().into(((ContextHolder) holder).getImage());
                ((ContextHolder) holder).setSelectedState(mediaItem.isSelected());
            }
        }
    }

    @Override
    public void onChildClick(int group, int position) {
        List<AdSlot2> items = (List) this.cache.get(String.valueOf(group));
        AdSlot2 mediaItem = items != null ? (AdSlot2) items.get(position) : null;
        if (mediaItem != null) {
            // Clicking the item that is already selected does nothing and does not notify the
            // listener.
            if (mediaItem.isSelected()) {
                return;
            }
            if (Preconditions2.isSame(this.selected, mediaItem)) {
                return;
            }
            mediaItem.setSelected(true);
            AdSlot2 last = this.selected;
            if (last != null) {
                last.setSelected(false);
            }
            // Both groups are redrawn when the selection moves between groups. For example, going
            // from group 2 to group 0 refreshes 2 to clear its mark, then 0 to show the new one.
            if (group == this.selectedIndex) {
                notifyGroupChanged(group);
            } else {
                notifyGroupChanged(this.selectedIndex);
                notifyGroupChanged(group);
            }
            this.selected = mediaItem;
            this.selectedIndex = group;
            InstanceHolder firstListener = this.listener;
            if (firstListener != null) {
                firstListener.onItemClick(mediaItem, position);
            }
        }
    }

    /**
     * A faulted task marks the group as ERROR. An empty list marks it EMPTY and adds no cache
     * entry. Otherwise the list is cached and the group redrawn, which makes getChildCount report
     * its size.
     */
    public static final Unit onLoaded(BasePanel panel, int group, Task task) {
            if (task.isFaulted()) {
                panel.setStatus(group, TabPagerHelper.TabCallbacks.ERROR);
            }else {
                List<AdSlot2> items = (List<AdSlot2>) task.getResult();
                if (items.isEmpty()) {
                    panel.setStatus(group, TabPagerHelper.TabCallbacks.EMPTY);
                }else {
                    panel.cache.put(String.valueOf(group), items);
                    panel.notifyGroupChanged(group);
                }
            }
            return Unit.INSTANCE;
        }

    /**
     * Runs off the UI thread and loads the media of the album at this group index by its id. If
     * items is null, checkNotNull throws, the task faults, and onLoaded shows ERROR.
     */
    public static final List loadMediaForGroup(BasePanel panel, int group) {
        Context context = ConfigRegistry.getContext();
        List<AdEventCallback> items = (List<AdEventCallback>) panel.items;
        Intrinsics.checkNotNull(items);
        return AlbumMediaFragment.loadByAlbum(context, ((AdEventCallback) items.get(group)).getId());

    }

    public static final class ContextHolder extends RecyclerView.ViewHolder {
        public final View checkMark;
        public final View overlay;
        public final ImageView image;

        public ContextHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.vs);
            overlay = itemView.findViewById(R.id.b9k);
            checkMark = itemView.findViewById(R.id.b9j);
        }

        public final ImageView getImage() {
            return image;
        }

        /**
         * The check mark and overlay are shown or removed together. GONE also takes them out of
         * layout.
         */
        public final void setSelectedState(boolean selected) {
            if (selected) {
                checkMark.setVisibility(View.VISIBLE);
                overlay.setVisibility(View.VISIBLE);
                return;
            }
            checkMark.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * position is the index within the clicked group, not across the whole list.
     */
    public interface InstanceHolder {
        void onItemClick(AdSlot2 adSlot2, int i);
    }
}
