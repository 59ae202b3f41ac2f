package app.photo.album.callback;

/**
 * Gives access to the model and repository, plus a count and lifecycle.
 */
public interface AlbumController {
    AlbumModel getModel();

    AlbumRepository getRepository();

    int getCount();

    void refresh();

    void destroy();
}
