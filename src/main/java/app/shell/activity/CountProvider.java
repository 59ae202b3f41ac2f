package app.shell.activity;

/** What CountProviderRegistry asks through getCount. */
public interface CountProvider {
    boolean count();
}
