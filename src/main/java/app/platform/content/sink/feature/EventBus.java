package app.platform.content.sink.feature;

/**
 * The AI result page's result (CameraResultActivity): the value it reports when it goes home.
 */
public final class EventBus {
    public final String value;

    public EventBus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
