package app.gallery.album;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import album.model.MediaItem3;
import app.album.picker.MediaFileUtil;
import app.gallery.album.module.contract.AlbumPresenter;

/**
 * The portrait album page's presenter: reads the pictures of the media store when the page's
 * views stand and hands them to the page (or has it show its empty view); a chosen row goes to
 * the crop page.
 */
public final class PhotoDeletePresenter extends AlbumPresenter {
    public List<MediaItem3> items = new ArrayList<>();
    public boolean done;

    @Override
    public void bind() {
        if (view == null) {
            return;
        }
        items = MediaFileUtil.loadImages(((Fragment) view).requireContext());
        done = true;
        if (items.isEmpty()) {
            view.showEmptyView();
        } else {
            view.onDataLoaded(items);
        }
    }

    @Override
    public void onDeleteClick(int position) {
        if (view != null && position >= 0 && position < items.size()) {
            view.openCrop(items.get(position).getPath());
        }
    }

    @Override
    public boolean isDone() {
        return done;
    }
}
