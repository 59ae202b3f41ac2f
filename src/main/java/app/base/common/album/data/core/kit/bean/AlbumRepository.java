package app.base.common.album.data.core.kit.bean;

import android.content.Context;

import java.util.List;

import app.base.common.album.data.core.common.AnimAlbum;
import app.base.common.album.data.core.kit.common.Listener;
import app.ui.tree.ItemNode;

/**
 * The album page's data: its categories and each category's materials, both from the app's
 * material server. That server (its address is one of the app's hidden strings) can't be had here,
 * so every load answers that there is no network.
 */
public final class AlbumRepository {
    public static final AlbumRepository INSTANCE = new AlbumRepository();

    private AlbumRepository() {
    }

    /** The categories of the given material type. */
    public void load(Context context, int type, Listener<List<ItemNode>> listener) {
        listener.onCancel(AnimAlbum.NETWORK_ERROR);
    }

    /** One part of a category's materials: up to count from offset. */
    public void show(Context context, int type, int pageId, Integer count, int offset, Listener<List<AlbumEntry>> listener) {
        listener.onCancel(AnimAlbum.NETWORK_ERROR);
    }
}
