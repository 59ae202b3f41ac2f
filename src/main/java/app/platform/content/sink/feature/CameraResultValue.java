package app.platform.content.sink.feature;

/**
 * The AI result page's result (CameraResultActivity): the value it reports when it goes home.
 */
public final class CameraResultValue {
    public final String value;

    public CameraResultValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
