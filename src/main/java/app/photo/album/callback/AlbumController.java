package app.photo.album.callback;

import android.content.Context;

import java.util.List;

import album.model.MediaItem3;
import app.album.picker.MediaFileUtil;

/**
 * Gives access to the model and repository, plus a count and lifecycle.
 */
public interface AlbumController {
    AlbumModel getModel();

    AlbumRepository getRepository();

    int getCount();

    void refresh();

    void destroy();

    /** The newest photo of the album, null when there is none. */
    static String getStoragePath(Context context) {
        List<MediaItem3> images = MediaFileUtil.loadImages(context);
        return images.isEmpty() ? null : images.get(0).path;
    }
}
