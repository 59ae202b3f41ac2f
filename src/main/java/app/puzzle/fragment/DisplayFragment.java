package app.puzzle.fragment;

import androidx.fragment.app.Fragment;

import app.camera.TabPagerHelper;

/**
 * A page of the puzzle tab pager (DisplayPagerAdapter) under the names the pager calls: it is the puzzle page
 * app/editor/core/ui/puzzle/fragment/PuzzleTabFragment, which extends it (a size is its updateItems, the
 * selection its refreshData, the tab's state its setState).
 */
public abstract class DisplayFragment extends Fragment {

    public abstract void updateItems(int itemType, int count);

    public abstract void refreshData(boolean reset);

    public abstract void setState(TabPagerHelper.TabCallbacks newState);

    public void setSize(int width, int height) {
        updateItems(width, height);
    }

    public void setSelected(boolean selected) {
        refreshData(selected);
    }

    public void setCallbacks(TabPagerHelper.TabCallbacks callbacks) {
        setState(callbacks);
    }
}
