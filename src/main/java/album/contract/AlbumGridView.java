package album.contract;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;

/**
 * The album grid page as its presenter (album.presenter.AlbumFragmentImpl) sees it.
 */
public interface AlbumGridView {
    /** A picture of the grid was tapped. */
    void onMediaClick(MediaItem3 data, int code);

    void onMediaListPicked(ArrayList<MediaItem3> list, int code);

    void onClearSelection();

    boolean isSelectionEmpty();

    /** The album's pictures, to be shown. */
    void onSelectionChanged(List<? extends MediaItem3> items);

    void onItemMoved(MediaItem3 itemData, int currentIndex);

    void onClearItems();

    void onStickerClick(String key);

    Context getHostContext();
}
