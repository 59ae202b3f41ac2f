package ads.core.model;

/** How an ad's load or show ended (or stands), with the number and the label the reports carry. */
public enum FlowState {
    DEFAULT(0, "default"),
    LOADING(1, "loading"),
    FAILED(2, "load_failed"),
    ERROR(3, "error"),
    SHOW_FAILED(4, "show_failed"),
    NOT_READY_STATE(5, "not_ready"),
    DISABLED_STATE(6, "disabled"),
    NO_ACTIVITY(7, "no_activity"),
    TIMEOUT(8, "timeout");

    public final int value;
    public final String label;

    FlowState(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
