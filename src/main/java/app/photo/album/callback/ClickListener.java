/*
 * Single-method callback run when a click happens; it carries no arguments.
 */
package app.photo.album.callback;

public interface ClickListener {
    void onClick();
}
