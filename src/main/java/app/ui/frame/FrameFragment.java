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
}
