package app.base.wallpaper.util.net;

/**
 * The wallpaper requests' error; unchecked, as the Kotlin code that throws it declares nothing.
 */
public class ApiException extends RuntimeException {
}
