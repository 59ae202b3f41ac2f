package album.data;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.album.picker.SelectionState;
import app.album.picker.AlbumPicker;
import album.view.SelectedMediaAdapter;
import album.model.MediaItem3;

public final class AlbumPickerFragment$3 extends Lambda implements Function1 {
    public final SelectedMediaAdapter adapter;
    public final AlbumPickerFragment callback;

    public AlbumPickerFragment$3(SelectedMediaAdapter adapter, AlbumPickerFragment callback) {
        super(1);
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        this.onSelected((MediaItem3) p1);
        return Unit.INSTANCE;
    }

    /**
     * If the first picker entry does not yet have this item's id selected, the item is added to
     * that entry; with no entry the id list is empty and only the adapter and callback are
     * notified.
     */
    public final void onSelected(MediaItem3 it) {
        AlbumPicker entry = SelectionState.INSTANCE.getFirstEntry();
        List<Long> selectedIds = entry != null ? entry.getSelectedIds() : null;
        if (selectedIds == null) {
            selectedIds = CollectionsKt.emptyList();
        }

        if (!selectedIds.contains(it.getId())) {
            entry = SelectionState.INSTANCE.getFirstEntry();
            if (entry != null) {
                entry.addItem(it);
            }
        }

        // The adapter is updated first, then the callback hears of the selection and afterwards
        // that it finished.
        this.adapter.onSelect(it);
        AlbumPickerFragment.notifyItemSelected(this.callback, it);
        AlbumPickerFragment.notifyFinished(this.callback);
    }
}
