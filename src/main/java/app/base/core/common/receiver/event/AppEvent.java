package app.base.core.common.receiver.event;

/**
 * An app-wide event posted on the EventBus; type 0: the home page may show its pending dialogs.
 */
public final class AppEvent {
    public final int type;

    public AppEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
