/*
 * Declares an empty abstract base type with no fields or methods.
 */
package ads.nativead.loader;

public abstract class AbstractTask {
}
