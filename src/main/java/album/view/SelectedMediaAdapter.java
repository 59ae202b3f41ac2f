/*
 * Backs a strip of chosen media in order; each cell shows the image, a 1-based number and a delete
 * button. The items list is the only data. addItem, removeItem, moveItem and replaceItems change
 * it and then notify RecyclerView. Taps go out through three optional Kotlin function callbacks.
 * Each callback is null until its setter runs, and while it is null that tap does nothing.
 */
package album.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bramerel.edit.gallery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import album.model.MediaItem3;
import album.view.RoundCornerTransform;

public final class SelectedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 每条数据
     */
    public final ArrayList<MediaItem3> items = new ArrayList();

    /**
     * 删除按钮点击回调
     */
    public Function1<? super MediaItem3, Unit> itemClickCallback;

    /**
     * 封面图片点击回调
     */
    public Function2<? super ArrayList<MediaItem3>, ? super Integer, Unit> deleteListener;

    /**
     * 移动事件回调
     */
    public Function2<? super MediaItem3, ? super MediaItem3, Unit> moveCallback;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getOrNull returns null for a position outside items, so a stale bind does nothing
        // instead of throwing. Holders of any other type are also ignored.
        MediaItem3 item = CollectionsKt.getOrNull(items, position);
        if (item == null) return;
        SelectedMediaHolder selectedMediaHolder = holder instanceof SelectedMediaHolder ? (SelectedMediaHolder) holder : null;
        if (selectedMediaHolder == null) {
            return;
        }
        ImageView coverView = selectedMediaHolder.getCoverView();
        if (coverView != null) {
            // The placeholder drawable shows while the image loads and also when loading fails.
            // The image is centre-cropped first, then RoundCornerTransform is applied with the
            // value 4.
            Glide.with(selectedMediaHolder.itemView.getContext())
                    .load(item.path)
                    .placeholder(R.drawable.shape_album_cover_placeholder)
                    .error(R.drawable.shape_album_cover_placeholder)
                    .transform(new CenterCrop(), new RoundCornerTransform(selectedMediaHolder.itemView.getContext(), 4))
                    .into(coverView);

        }
        TextView indexView = selectedMediaHolder.getIndexView();
        if (indexView != null) {
            // Numbers start at 1: position 0 shows "1".
            indexView.setText(String.valueOf(position + 1));
        }
        ImageView deleteView = selectedMediaHolder.getDeleteView();
        if (deleteView != null) {
            // The delete button only passes the bound item to itemClickCallback; nothing is
            // removed from items here.
            deleteView.setOnClickListener(v -> {
                if (itemClickCallback != null) {
                    itemClickCallback.invoke(item);
                }
            });
        }
        ImageView coverViewLast = selectedMediaHolder.getCoverView();
        if (coverViewLast != null) {
            coverViewLast.setOnClickListener(v -> {
                // The cover tap passes the live items list, not a copy, together with the position
                // captured at bind time.
                if (deleteListener != null) {
                    deleteListener.invoke(items, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedMediaHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_selected_album_media, parent,false));
    }

    /**
     * 封面点击事件透传
     */
    public final void setDeleteListener(Function2<? super ArrayList<MediaItem3>, ? super Integer, Unit> listener) {
        this.deleteListener = listener;
    }

    /**
     * 移动事件透传
     */
    public final void setMoveCallback(Function2<? super MediaItem3, ? super MediaItem3, Unit> callback) {
        this.moveCallback = callback;
    }

    public final void setItemClickCallback(Function1<? super MediaItem3, Unit> callback) {
        this.itemClickCallback = callback;
    }

    public final ArrayList<MediaItem3> getItems() {
        // Returns the adapter's own list, so a caller that changes it must also notify the
        // adapter.
        return this.items;
    }

    public final void addItem(MediaItem3 mediaItem) {
        // New items are added at the end, and the whole list is redrawn.
        items.add(mediaItem);
        notifyDataSetChanged();
    }

    public final void removeItem(MediaItem3 mediaItem) {
        // Items are matched by path; the last match wins and indexFinal stays -1 when nothing
        // matches.
        int index = 0;
        int indexFinal = -1;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after an int overflow. throwIndexOverflow then throws, so
            // the next line is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            MediaItem3 current = (MediaItem3) element;
            if (TextUtils.equals(current.path, mediaItem.path)) {
                indexFinal = index;
            }
            index = nextIndex;
        }

        // Nothing is removed when no item matches.
        if (indexFinal >= 0) {
            items.remove(indexFinal);
            notifyDataSetChanged();
        }
    }

    /**
     * 交换数据位置
     */
    public final void moveItem(int fromPos, int toPos) {
        // Adjacent swaps shift every item between the two positions by one step, the same as
        // removing the item and inserting it again. For example, moving [A,B,C,D] from 0 to 2
        // gives [B,A,C,D] and then [B,C,A,D].
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        if (moveCallback != null) {
            // After the swaps, the callback gets the item now at fromPos and the moved item at
            // toPos; in the example above these are B and A. Both positions must be in range, or
            // the swap or get throws.
            moveCallback.invoke(items.get(fromPos), items.get(toPos));
        }
        notifyItemMoved(fromPos, toPos);
        // Every shown number is position + 1, so every cell is rebound after the move animation is
        // requested.
        notifyItemRangeChanged(0, items.size());
    }

    public final void replaceItems(@NonNull List<? extends MediaItem3> mediaItems) {
        // The given elements are copied into the adapter's own list after it is cleared.
        this.items.clear();
        this.items.addAll(mediaItems);
        notifyDataSetChanged();
    }
}
