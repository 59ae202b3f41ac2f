/*
 * Feeds a RecyclerView grid that mixes date headers, a camera tile, an icon tile, ad slots and
 * photo cells in one untyped row list. getItemViewType maps each row's class to a number,
 * createItemViewHolder turns that number into a holder, and bindItem then dispatches on the
 * holder's class to push the row's data in. The page's MediaCallback, click function and row
 * remover are mutable fields that release drops. The selected id list is owned here and handed to
 * each photo cell on bind.
 */
package album.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bramerel.edit.gallery.R;

import java.util.ArrayList;
import java.util.List;

import album.ad.AlbumAdViewHolder;
import app.shell.activity.BaseListAdapter;
import album.model.AlbumPickerSettings;
import album.model.CameraItem;
import album.model.AdLoader;
import album.model.MediaItem3;
import album.model.IconItem;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GalleryAdapter extends BaseListAdapter<Object> {

    /**
     * The camera and icon holders copy this into a final field when they are created, so clearing
     * it here does not reach holders already built.
     */
    public MediaCallback callback;
    public final ArrayList<Long> selectedIds;
    public Function1<? super Integer, Unit> clickCallback;

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so a CameraItem is always 3. A MediaItem3 whose getType() is 1 gets
        // 5, which createItemViewHolder routes to the ad loader. Any other MediaItem3, or any
        // unknown row, falls to 1; for example, getType() 0 gives 1.
        int type;
        Object data = getData(position);
        if (data instanceof CameraItem) {
            type = 3;
        } else if (data instanceof String) {
            type = 2;
        } else if (data instanceof IconItem) {
            type = 4;
        } else if (data instanceof MediaItem3 && ((MediaItem3) data).getType() == 1) {
            type = 5;
        } else {
            type = 1;
        }
        return type;
    }

    public final void clearCallback() {
        this.callback = null;
    }


    /**
     * Unchecks every media row whose path matches the given item's path (two null paths count
     * as equal), then redraws the whole list.
     */
    public final void updateSelection(MediaItem3 current) {
        // current must be non-null because its path is read for every media row. Matching is by
        // path, so every row pointing at the same file is unchecked.
        int index = 0;
        for (Object data : this.getItemList()) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Object item = data;
            if (item instanceof MediaItem3) {
                MediaItem3 mediaItem = (MediaItem3) item;
                if (TextUtils.equals(mediaItem.path, current.path)) {
                    mediaItem.setSelected(false);
                }
            }
            index = next;
        }

        // Positions of the changed rows are not kept, so the whole list is redrawn to show the
        // cleared marks.
        super.notifyDataSetChanged();
    }

    public final void setClickCallback(Function1<? super Integer, Unit> callback) {
        this.clickCallback = callback;
    }

    /** Takes a row out by its position (the page's presenter does it). */
    public Function1<? super Number, Unit> itemRemover;

    public final void setItemRemover(Function1<? super Number, Unit> remover) {
        this.itemRemover = remover;
    }

    /** The page is gone: its callback and rows are dropped. */
    public final void release() {
        // Nothing is notified after the rows are cleared.
        clearCallback();
        itemRemover = null;
        items.clear();
    }

    /** A date header row spans the grid's width. */
    public final boolean isHeader(int position) {
        return getData(position) instanceof String;
    }

    /** The first row on screen (the guide points at it). */
    public final View getFirstView() {
        RecyclerView list = getRecyclerView();
        // Null when the list is not attached yet or has no children laid out.
        return list != null && list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    /** The guide has been shown over the first row; the rows keep no mark of it. */
    public final void clearPending(View anchor) {
    }

    public final View getCameraView() {
        return this.cameraView;
    }

    public final Function1<Integer, Unit> getClickCallback() {
        return (Function1<Integer, Unit>) this.clickCallback;
    }

    public GalleryAdapter(MediaCallback callback) {
        super();
        this.callback = callback;
        // Every new adapter turns off the flag on the shared SelectionState singleton, so building
        // a grid resets that state for all its users.
        SelectionState.INSTANCE.setEnabled(false);

        this.selectedIds = new ArrayList<>();
    }

    /**
     * The ids are copied into the adapter's own list, and passing null throws from addAll. Nothing
     * is redrawn here; cells show the new marks only when they are next bound.
     */
    public final void setSelectedIds(List<Long> ids) {
        this.selectedIds.clear();
        this.selectedIds.addAll(ids);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 2:
                holder = new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_timeline_header_view, parent, false), this.callback);
                break;
            case 4:
                // The icon row reuses the camera layout but binds through IconItemViewHolder; its
                // view is kept as cameraView.
                holder = new IconItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_media_camera, parent, false), this.callback);
                // Only the view of the most recently created icon holder is kept.
                this.cameraView = holder.itemView;
                break;
            case 3:
                holder = new CameraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_media_camera, parent, false), this.callback);
                break;
            case 5:
                // Use the ad loader's holder when one is available, otherwise fall back to a photo item.
                AlbumPicker picker = SelectionState.INSTANCE.getFirstEntry();
                if (picker != null) {
                    AlbumPickerSettings albumCallback = picker.getSettings();
                    if (albumCallback != null) {
                        AdLoader adLoader = albumCallback.getAdLoader();
                        if (adLoader != null) {
                            // The lambda reads clickCallback when the ad is clicked rather than
                            // capturing it now. That way a setClickCallback made after holders
                            // exist still takes effect, and with no callback set it yields null.
                            holder = adLoader.createViewHolder(parent, position -> {
                                Function1<Integer, Unit> listener = getClickCallback();
                                return listener != null ? listener.invoke(position) : null;
                            });
                            if (holder != null) {

                                break;
                            }
                        }
                    }
                }

                holder = new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_album_photo, parent, false), this.callback);
                break;
            default:
                holder = new MediaItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_album_photo, parent, false), this.callback);
        }

        return holder;
    }


    public final boolean isSelectable(int position) {
        int viewType = this.getItemViewType(position);
        boolean selectable;
        switch (viewType) {
            case 1:
            case 3:
            case 4:
                selectable = false;
                break;
            case 2:
            case 5:
                selectable = true;
                break;
            default:
                selectable = false;
        }

        return selectable;
    }

    /**
     * Null until an icon row is created or bound; setCameraView can also overwrite it from
     * outside.
     */
    public View cameraView;

    public final void setCameraView(View view) {
        this.cameraView = view;
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, int position) {
        // Dispatch is by holder class, not by view type. A row whose data is not of the class the
        // holder expects is left unbound rather than failing a cast.
        if (viewHolder instanceof MediaItemHolder) {
            Object data = getData(position);
            MediaItem3 mediaItem;
            if (data instanceof MediaItem3) {
                mediaItem = (MediaItem3) data;
            } else mediaItem = null;
            // The photo cell gets the adapter's own selectedIds list, the position and the adapter
            // itself.
            if (mediaItem != null) {
                ((MediaItemHolder) viewHolder).bind(mediaItem, selectedIds, position, this);
            }
        } else if (viewHolder instanceof CameraViewHolder) {
            ((CameraViewHolder) viewHolder).bind();
        } else if (viewHolder instanceof TitleHolder) {
            Object data = getData(position);
            String title;
            if (data instanceof String) {
                title = (String) data;
            } else title = null;

            if (title != null) {
                ((TitleHolder) viewHolder).setTitle(title);
            }
        } else if (viewHolder instanceof IconItemViewHolder) {
            Object data = getData(position);
            IconItem iconItem;
            if (data instanceof IconItem) {
                iconItem = (IconItem) data;
            } else iconItem = null;

            if (iconItem != null) {
                ((IconItemViewHolder) viewHolder).bind(iconItem, position);
                // Rebinding refreshes cameraView too, so after recycling it points at whichever
                // icon row view was bound last.
                cameraView = viewHolder.itemView;
            }
        } else if (viewHolder instanceof AlbumAdViewHolder) {
            ((AlbumAdViewHolder) viewHolder).bind(position);
        }

    }

}
