/*
 * Stand-in for the push SDK core's short-named string decoder: it decodes nothing; the text
 * passes through unchanged, as the project's StringDecoder stand-in passes its strings.
 */
package cn.jiguang.prefs2;

public class d {
    public static String g(String s) {
        return s;
    }
}
