package app.platform.content.sink.util;

import app.base.common.StringDecoder;

/**
 * The key of a result's source (CameraResultActivity): 0 and 1 are the two sources the page knows;
 * their names are hidden strings.
 */
public final class ResultSourceKeys {

    public static String decode(int sourceType) {
        if (sourceType == 0 || sourceType == 1) {
            return StringDecoder.decode("");
        }
        return "";
    }
}
