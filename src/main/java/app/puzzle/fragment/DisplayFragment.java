package app.puzzle.fragment;

import androidx.fragment.app.Fragment;

import app.camera.TabPagerHelper;

/**
 * A page of the puzzle tab pager (BasePanel): the pager hands it its size, whether it is the
 * selected page, and its tab's state; the page keeps them.
 */
public class DisplayFragment extends Fragment {
    public int pageWidth;
    public int pageHeight;
    public boolean pageSelected;
    public TabPagerHelper.TabCallbacks callbacks;

    public void setSize(int width, int height) {
        this.pageWidth = width;
        this.pageHeight = height;
    }

    public void setSelected(boolean selected) {
        this.pageSelected = selected;
    }

    public void setCallbacks(TabPagerHelper.TabCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
