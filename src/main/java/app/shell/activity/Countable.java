/*
 * Declares a single count() method returning an int.
 */
package app.shell.activity;

public interface Countable {

    int count();
}
