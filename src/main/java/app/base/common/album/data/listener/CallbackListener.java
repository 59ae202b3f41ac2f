package app.base.common.album.data.listener;

import app.base.common.album.data.core.kit.bean.AlbumMaterialItem;

/**
 * What an album page asks of the album: a material picked (to download), a click reported, a material
 * picked that is at hand, and the next part of its list.
 */
public interface CallbackListener {
    void onSelect(int pageId, String value, AlbumMaterialItem item);

    void onUpload(String page, String back);

    void onSelectItem(int pageId, String value, AlbumMaterialItem item);

    void onProgress(int pageId, int offset);
}
