package app.editor.sticker.panel.common.base;

import androidx.fragment.app.Fragment;

/** A page of the sticker panel's pager; the hooks are empty here and the pages override them. */
public class BaseStickerPageFragment extends Fragment {

    /** The page came into view. */
    public void onShow() {
    }

    /** The user asked to load the page again. */
    public void onRetry() {
    }
}
