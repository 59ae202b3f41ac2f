package app.album.picker;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import album.model.AlbumPickerSettings;
import album.model.MediaItem3;
import app.gallery.album.module.host.AnimationConfig;
import app.photo.album.callback.AlbumModel;

/**
 * One album pick: the settings it was opened with and the pictures chosen so far, in the order
 * they were chosen. The settings' count is how many may be chosen.
 */
public final class AlbumPicker {
    public final AlbumPickerSettings settings;
    public final ArrayList<MediaItem3> selectedItems = new ArrayList<>();

    /** The album screen showing this pick; cleared when the screen goes. */
    public Activity listener;

    public AlbumPicker(AlbumPickerSettings settings) {
        this.settings = settings;
    }

    public final AlbumPickerSettings getSettings() {
        return settings;
    }

    public final int getMaxCount() {
        return settings != null ? settings.getCount() : 0;
    }

    /** More than one picture may be chosen, so the preview shows its check mark and next button. */
    public final boolean isSelectable() {
        return getMaxCount() > 1;
    }

    /** The crop page's width:height for a picked picture; -1 (the settings give none) cuts freely. */
    public float cropWidth = -1.0f;
    public float cropHeight = -1.0f;

    public final float getCropWidth() {
        return cropWidth;
    }

    public final float getCropHeight() {
        return cropHeight;
    }

    /** Takes the pictures cut in the crop page as chosen ones (within the count). */
    public final void loadBitmap(Context context, List<MediaItem3> items, boolean replace) {
        if (replace) {
            selectedItems.clear();
        }
        for (MediaItem3 item : items) {
            select(item, context);
        }
    }

    /** One picture is picked with a tap (no check marks). */
    public final boolean isSingleSelect() {
        return !isSelectable();
    }

    /** The ids of the pictures chosen, in the order they were chosen. */
    public final List<Long> getSelectedIds() {
        ArrayList<Long> ids = new ArrayList<>();
        for (MediaItem3 item : selectedItems) {
            ids.add(item.getId());
        }
        return ids;
    }

    public final List<MediaItem3> getSelectedItems() {
        return selectedItems;
    }

    public final List<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem3 item : selectedItems) {
            paths.add(item.getPath());
        }
        return paths;
    }

    /** Adds the picture while fewer than the count are chosen; false when it was not added. */
    public final boolean select(MediaItem3 item, Context context) {
        if (item == null || selectedItems.contains(item) || selectedItems.size() >= getMaxCount()) {
            return false;
        }
        item.setSelected(true);
        return selectedItems.add(item);
    }

    public final void unselect(MediaItem3 item) {
        if (item != null) {
            item.setSelected(false);
            selectedItems.remove(item);
        }
    }

    /** How many pictures are chosen. */
    public final int getCount() {
        return selectedItems.size();
    }

    /** A tap on a picture of the portrait album: chosen if it was not, let go if it was. */
    public final void onItemClick(MediaItem3 item) {
        if (selectedItems.contains(item)) {
            unselect(item);
        } else {
            select(item, null);
        }
    }

    /** A picture's check mark changed: the pick follows it. */
    public final void onItemSelectChanged(MediaItem3 item) {
        if (item.isChecked()) {
            select(item, null);
        } else {
            unselect(item);
        }
    }

    /** A row of a titled list was chosen: its picture is picked. */
    public final void onMediaListSelected(ArrayList<MediaItem3> list, int position, String title) {
        if (position >= 0 && position < list.size()) {
            select(list.get(position), null);
        }
    }

    /** The screen's view of the pick is to be drawn again; the pick keeps no view of its own. */
    public final void refresh() {
    }

    /** The album is to be read again; the page's presenter reads it, the pick keeps no list. */
    public final void reload() {
    }

    /** The album source and the loading animation a page of this pick shows (none set: null). */
    public AlbumModel albumModel;
    public AnimationConfig model;

    public final AlbumModel getAlbumModel() {
        return albumModel;
    }

    public final AnimationConfig getModel() {
        return model;
    }

    public final void setListener(Activity listener) {
        this.listener = listener;
    }

    /** The screen is gone: drops it and the pictures chosen. */
    public final void destroy() {
        this.listener = null;
        selectedItems.clear();
    }
}
