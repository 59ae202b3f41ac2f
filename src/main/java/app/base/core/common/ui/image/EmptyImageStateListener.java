package app.base.core.common.ui.image;

public class EmptyImageStateListener extends BaseImageStateCallback {
    public void onBoundsSet(int i, int i2, int i3, int i4) {
    }

    public void onModeChanged(int mode) {
    }

    public void onPositionChanged(int position) {
    }
}
