package app.main.common.ad.splash;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.TouchLockRecyclerView;

public final class TouchLockScrollListener extends RecyclerView.OnScrollListener {
    public final TouchLockRecyclerView owner;

    public TouchLockScrollListener(TouchLockRecyclerView owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        TouchLockRecyclerView.setTouchLocked(this.owner, i != 0);
    }
}
