package album.presenter;

import java.util.ArrayList;
import java.util.List;

import album.contract.AlbumGridView;
import album.model.MediaItem3;
import app.album.picker.MediaFileUtil;
import app.ui.frame.FrameFragment;

/**
 * The album grid's presenter (album.data.AlbumMediaFragment): reads the album's pictures from the
 * media store each time the page shows, and turns a tap on a row into the tapped picture.
 */
public final class AlbumFragmentImpl implements FrameFragment.Presenter {
    public AlbumGridView view;
    public List<MediaItem3> items = new ArrayList<>();
    /** The album shown (its bucket id); -1: all pictures. */
    public long bucketId = -1L;

    @Override
    public void attachView(FrameFragment view) {
        this.view = (AlbumGridView) view;
    }

    /** Run as the page shows (its onResume): the album is read again and handed to the page. */
    public void onBackPressed() {
        if (view == null) {
            return;
        }
        items = bucketId == -1L ? MediaFileUtil.loadImages(view.getHostContext())
                : MediaFileUtil.getMediaInAlbum(view.getHostContext(), String.valueOf(bucketId));
        view.onSelectionChanged(items);
    }

    /** Shows the pictures of another album (the album list's choice). */
    public void showAlbum(long bucketId) {
        this.bucketId = bucketId;
        onBackPressed();
    }

    /** The row at this position was tapped. */
    public void onSelected(int position) {
        if (view != null && position >= 0 && position < items.size()) {
            view.onMediaClick(items.get(position), position);
        }
    }
}
