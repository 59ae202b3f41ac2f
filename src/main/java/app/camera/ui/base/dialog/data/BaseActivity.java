package app.camera.ui.base.dialog.data;

import java.util.List;

import app.photo.album.callback.AlbumCallback;
import app.photo.album.callback.AlbumRepository;
import album.model.AlbumItem;
import app.album.ui.data.model.AlbumItem2;
import album.model.MediaItem3;

public final class BaseActivity implements AlbumRepository {
    public final Analytics analytics = Analytics.getInstance();

    @Override
    public List<MediaItem3> getAlbums() {
        return analytics.getAlbums();
    }

    @Override
    public List<MediaItem3> getBuckets() {
        return analytics.getBuckets();
    }

    @Override
    public void showInputDialog(String str, AlbumCallback callback) {
        analytics.showInputDialog(str, callback);
    }

    @Override
    public void updateItem(AlbumItem2 albumItem, long albumId) {
        analytics.updateItem(albumItem, albumId);
    }

    @Override
    public List<AlbumItem> getControllers() {
        return analytics.getControllers();
    }

    @Override
    public void remove(String id) {
        analytics.remove(id);
    }
}
