package app.ui.frame;

import androidx.fragment.app.Fragment;

/**
 * A page shown in a frame of its host; it may take the back key before the host does.
 */
public abstract class FrameFragment extends Fragment {

    /** @return true when the page handled the back key itself */
    public boolean handleBackPressed() {
        return false;
    }

    /** Hands the page to its presenter, which reports to the page from then on. */
    public void initPresenter(Presenter presenter) {
        presenter.attachView(this);
    }

    /** The presenter of a page: loads what the page shows and hears what is done in it. */
    public interface Presenter {
        void attachView(FrameFragment view);
    }
}
