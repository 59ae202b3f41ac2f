/*
 * Callback that receives a single value of type T.
 */
package app.shell.base.activity.BaseCallback;

public interface SingleArgCallback<T> {
    void accept(T t);
}
