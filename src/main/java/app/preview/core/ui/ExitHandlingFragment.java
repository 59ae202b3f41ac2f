package app.preview.core.ui;

import androidx.fragment.app.Fragment;

/**
 * A page of the container that takes the exit into its own hands (a dialog, an ad) before the
 * container goes back; exiting is set once the app's start page has gone away.
 */
public abstract class ExitHandlingFragment extends Fragment {

    public static boolean exiting;

    /**
     * @param backPressed whether the exit comes from the back key
     * @return true when the page handled it and the container stays
     */
    public abstract boolean handleExit(boolean backPressed);
}
