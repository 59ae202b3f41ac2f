/*
 * Empty marker type for the operation objects that controllers hold; Closable extends it.
 */
package app.ui.lifecycle;

public interface ControllerOperations {
}
