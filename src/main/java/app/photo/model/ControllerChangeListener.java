/*
 * Callback that receives the ViewController whenever a change to it is reported.
 */
package app.photo.model;

public interface ControllerChangeListener {
    void onControllerChanged(ViewController controller);
}
