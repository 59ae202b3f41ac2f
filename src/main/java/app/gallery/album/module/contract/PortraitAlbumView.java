package app.gallery.album.module.contract;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;

/**
 * What the portrait album page (album.data.PortraitAlbumFragment) does for its presenter and its
 * picker.
 */
public interface PortraitAlbumView {
    void onItemClick(MediaItem3 media, int position);

    boolean canSelect();

    void onItemSelectChanged(MediaItem3 media, int position);

    void refreshPicker();

    void onMediaListSelectedTitled(ArrayList<MediaItem3> list, int position);

    void onRefresh();

    /** The pictures read, to show. */
    void onDataLoaded(List<? extends Object> datas);

    /** None were found. */
    void showEmptyView();

    /** Opens the crop page for the picture at this path. */
    void openCrop(String data);
}
