/*
 * Empty generic marker interface, parameterized by an application-like type.
 */
package app.patch;

public interface ApplicationLikeProvider<C> {
}
