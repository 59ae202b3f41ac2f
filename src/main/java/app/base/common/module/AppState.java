package app.base.common.module;

/** A switch of the running app that the result page reads: null till it is set, then on or off. */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    public Boolean flag;

    public Boolean getFlag() {
        return flag;
    }
}
