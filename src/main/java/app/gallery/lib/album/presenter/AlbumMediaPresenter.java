package app.gallery.lib.album.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;
import app.album.picker.MediaFileUtil;
import app.gallery.lib.album.contract.AlbumMediaView;
import app.ui.frame.FrameFragment;

/**
 * The presenter of app.gallery.lib.album.data.AlbumMediaFragment: reads the media store's pictures
 * (of one album when a bucket name is set) each time the page shows, and turns a chosen row into
 * the picture for the page.
 */
public final class AlbumMediaPresenter implements FrameFragment.Presenter {
    public AlbumMediaView view;
    public List<MediaItem3> items = new ArrayList<>();
    public String bucketName;

    @Override
    public void attachView(FrameFragment view) {
        this.view = (AlbumMediaView) view;
    }

    /** The page shows (again): its album is read and handed to it. */
    public void resume(long lastModified) {
        if (view == null) {
            return;
        }
        Context context = ((Fragment) view).getContext();
        List<MediaItem3> read = MediaFileUtil.loadImages(context);
        items = new ArrayList<>();
        for (MediaItem3 item : read) {
            if (bucketName == null || bucketName.equals(item.getBucketName())) {
                items.add(item);
            }
        }
        view.onMediaLoaded(items);
    }

    /** The album changed on disk while the page stood: read again. */
    public void updateTime(long lastModified) {
        resume(lastModified);
    }

    public void pause() {
    }

    public void setBucketName(String name) {
        this.bucketName = name;
    }

    /** The row at this position was chosen. */
    public void setIndex(int position) {
        if (view != null && position >= 0 && position < items.size()) {
            view.onItemClick(items.get(position), position);
        }
    }

    public void onItemClick(int position, MediaItem3 item) {
        if (view != null) {
            view.onItemClick(item, position);
        }
    }

    public void onItemLongClick(int position, MediaItem3 item, boolean checked) {
        if (view != null) {
            view.onItemLongClick(item, position);
        }
    }

    /** Takes the row at this position out of the list. */
    public void removeItem(int position) {
        if (view != null && position >= 0 && position < items.size()) {
            items.remove(position);
            view.onMediaUpdate(new ArrayList<Object>(items));
        }
    }
}
