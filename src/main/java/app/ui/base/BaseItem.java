package app.ui.base;

/**
 * The base of a list item that carries data of type T (written: the tree names it, holds none, and its
 * users call none of its members).
 */
public abstract class BaseItem<T> {
}
