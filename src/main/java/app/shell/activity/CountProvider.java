package app.shell.activity;

/** What AdapterRegistry asks through getCount. */
public interface CountProvider {
    boolean count();
}
