/*
 * Stand-in: this class decodes nothing. decrypt returns its input unchanged.
 * The project does not decode the obfuscated strings; do not put a working decoder or the plain
 * text here.
 */
package app.DefaultSource.common.core.crypto;

public final class Companion {

    public String decrypt(String s, String key) {
        return s;
    }
}
