package app.gallery.album.module.contract;

import app.ui.frame.FrameFragment;

/**
 * The presenter of the portrait album page (album.data.PortraitAlbumFragment): it follows the
 * page's life (bind when its views stand, pause/resume, release when it goes) and says when the
 * pictures are in.
 */
public abstract class AlbumPresenter implements FrameFragment.Presenter {
    public PortraitAlbumView view;

    @Override
    public void attachView(FrameFragment view) {
        this.view = (PortraitAlbumView) view;
    }

    /** The page's views stand: what it shows is read now. */
    public void bind() {
    }

    public void pause() {
    }

    public void resume() {
    }

    /** The page is gone. */
    public void release() {
        this.view = null;
    }

    /** The row at this position of a list was chosen. */
    public abstract void onDeleteClick(int position);

    /** The pictures are read and handed to the page. */
    public abstract boolean isDone();
}
