/*
 * Binds one grid cell of media: it loads the item's image with Glide, shows a numbered badge when
 * the item's id is in the shared selectedIds list, and sends taps to a MediaCallback. bind sets
 * every view and click handler on each call. A tap on the check view goes through updateSelection,
 * which changes the item's flag, tells the listener and asks the GalleryAdapter to redraw. A tap
 * on the cell itself goes to onItemClick.
 */
package album.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramerel.edit.gallery.R;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import app.shell.activity.BaseListAdapter;
import com.bumptech.glide.Glide;
import app.camera.util.ClickThrottle;

public final class MediaItemHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;

    public final View checkView;

    public final FrameLayout coverView;

    public final TextView checkValueView;

    public final MediaCallback listener;

    public MediaItemHolder(@NonNull View itemView, MediaCallback listener) {
        super(itemView);
        this.listener = listener;
        // findViewById returns null when the layout has no view with that id, so every view is
        // null-checked before use.
        this.imageView = itemView.findViewById(R.id.img_item_icon);
        this.coverView = itemView.findViewById(R.id.fl_cover_view);
        this.checkView = itemView.findViewById(R.id.check_view);
        this.checkValueView = itemView.findViewById(R.id.tv_check_value);
    }

    public final void bind(
            @NonNull final MediaItem3 mediaItem,
            @NonNull final List<Long> selectedIds,
            final int position,
            @NonNull final GalleryAdapter adapter) {

        if (imageView != null) {
            Glide.with(imageView.getContext()).load(mediaItem.path).into(imageView);
        }
        if (checkView != null) {
            // The check view shows only when SelectionState has a first AlbumPicker and that
            // picker is not single-select.
            AlbumPicker picker = SelectionState.INSTANCE.getFirstEntry();
            checkView.setVisibility(picker != null && !picker.isSingleSelect() ? View.VISIBLE : View.GONE);
            checkView.setOnClickListener(v -> {
                // The tap reaches updateSelection only when ClickThrottle.allowClick(500L) returns
                // true.
                if (ClickThrottle.allowClick(500L)) {
                    updateSelection(mediaItem, selectedIds, position, adapter);
                }
            });
        }

        // The badge number is the item's place in selectedIds. If its id is third in the list,
        // index is 2 and updateIndex shows "3". An index of -1 means the item is not selected.
        int index = -1;
        if (selectedIds.contains(mediaItem.getId())) {
            index = selectedIds.indexOf(mediaItem.getId());
        }
        updateIndex(index);

        boolean isMultiSelect = listener != null ? listener.isMultiSelect() : false;
        if (coverView != null) {
            // The cover shows for a selected item, or for every item in multi-select mode. Its
            // selected state follows index, so unselected items in that mode get an unselected
            // cover.
            if (selectedIds.contains(mediaItem.getId()) || isMultiSelect) {
                coverView.setSelected(index > -1);
                coverView.setVisibility(View.VISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        }
        itemView.setOnClickListener(v -> onItemClick(position));
    }

    public final void updateIndex(int index) {
        // Only indexes 0 to 9 get the red numbered circle, showing "1" to "10". An index of 10 or
        // more, like -1, gets the empty normal-state badge.
        if (0 <= index && index < 10) {
            if (checkValueView != null) {
                checkValueView.setBackgroundResource(R.drawable.bg_circle_red);
                checkValueView.setText(String.valueOf(index + 1));
            }
        } else {
            if (checkValueView != null) {
                checkValueView.setBackgroundResource(R.drawable.ic_album_select_state_normal);
                checkValueView.setText("");
            }
        }
    }

    public final void updateSelection(
            MediaItem3 mediaItem,
            List<Long> selectedIds,
            int position,
            GalleryAdapter adapter) {
        // In multi-select mode every cell's number comes from selectedIds, so that mode redraws
        // the whole list. Otherwise only this position is redrawn.
        boolean isMultiSelect = listener != null ? listener.isMultiSelect() : false;
        if (selectedIds.contains(mediaItem.getId())) {
            mediaItem.setSelected(false);
            if (listener != null) {
                listener.onItemUnselected(mediaItem, position);
            }
            if (isMultiSelect) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            // In multi-select mode, tapping an unselected item only calls onSelectionCleared; the
            // item's flag and the adapter are left untouched.
            if (isMultiSelect) {
                if (listener != null) {
                    listener.onSelectionCleared();
                }
            } else {
                if (listener != null) {
                    listener.onItemSelected(mediaItem, position);
                }
                mediaItem.setSelected(true);
                // The mode is read again after onItemSelected, so a mode change made by the
                // listener decides which redraw follows.
                boolean isMultiSelect2 = listener != null ? listener.isMultiSelect() : false;
                if (isMultiSelect2) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    private void onItemClick(int position) {
        if (!ClickThrottle.allowShortClick()) return;
        // The listener gets a new empty list together with the tapped position.
        if (listener != null) listener.onMediaListSelected(new ArrayList<>(), position);
    }
}
