package app.data.core.core.core.model;

/** One entry of the server list: the key of the page it opens. */
public final class ResultKt {
    public final String key;

    public ResultKt(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
