/*
 * Stand-in for the age pages' string decoder: it decodes nothing; the strings pass through the
 * project's StringDecoder stand-in unchanged.
 */
package app.age.main.feature;

public final class TextCodec {

    private TextCodec() {
    }

    public static String decode(String s) {
        return app.base.common.StringDecoder.decode(s);
    }
}
