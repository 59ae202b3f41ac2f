/*
 * Stand-in for the app's string decoder of this package: it decodes nothing; the strings pass
 * through the project's StringDecoder stand-in unchanged.
 */
package app.main.feature.age;

public final class StringDecoder {

    public static String decode(String s) {
        return app.base.common.StringDecoder.decode(s);
    }
}
