package app.main.common.ad.splash;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.add;

public final class TouchLockScrollListener extends RecyclerView.OnScrollListener {
    public final add owner;

    public TouchLockScrollListener(add owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        add.setTouchLocked(this.owner, i != 0);
    }
}
