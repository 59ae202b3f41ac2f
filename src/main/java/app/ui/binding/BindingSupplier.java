/*
 * Declares the one method by which an implementer reports its AnimationType.
 */
package app.ui.binding;

public interface BindingSupplier {
    AnimationType getAnimationType();
}
