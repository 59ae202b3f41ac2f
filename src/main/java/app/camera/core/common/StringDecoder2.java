/*
 * Stand-in for the app's string decoder of this package: it decodes nothing; the strings pass
 * through the project's StringDecoder stand-in unchanged.
 */
package app.camera.core.common;

public final class StringDecoder2 {

    public static String decode(String s) {
        return app.base.common.StringDecoder.decode(s);
    }
}
