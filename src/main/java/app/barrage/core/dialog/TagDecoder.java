/*
 * Stand-in for the app's string decoder of this package: it decodes nothing; the strings pass
 * through the project's StringDecoder stand-in unchanged.
 */
package app.barrage.core.dialog;

public final class TagDecoder {
    public static final TagDecoder decoder = new TagDecoder();

    public String decode(String s) {
        return app.base.common.StringDecoder.decode(s);
    }
}
