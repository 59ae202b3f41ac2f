/*
 * Calls StringDecoder.decode once, when the class is loaded.
 */
package app.camera.util;

import app.base.common.StringDecoder;

public class StringTable {

    static {
        StringDecoder.decode("IAVJAQQMD2whBA0Z");
    }

    public static void decode(String type) {
    }

}
