package app.base.common.util.panel.event;

/**
 * The update check ran; the result is 0 when it was only marked as done.
 */
public final class UpgradeCheckEvent {
    public final int result;

    public UpgradeCheckEvent(int result) {
        this.result = result;
    }
}
