package app.base.common.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.TouchLockRecyclerView;

/**
 * Locks a TouchLockRecyclerView's touches while a fling settles, so that a press only stops the list
 * instead of also acting on the item under it; the lock is lifted once the list stops or is dragged.
 */
public final class FlingTouchLockListener extends RecyclerView.OnScrollListener {
    public final TouchLockRecyclerView view;

    public FlingTouchLockListener(TouchLockRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        TouchLockRecyclerView.setTouchLocked(view, newState == RecyclerView.SCROLL_STATE_SETTLING);
    }
}
