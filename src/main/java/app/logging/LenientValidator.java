package app.logging;

import app.base.common.StringDecoder;

public class LenientValidator {
    public static final String infix = StringDecoder.decode("");

    public static final String suffix = StringDecoder.decode("");


    public static boolean rejectIndex(int index) {
        report(StringDecoder.decode(""), index);
        return false;

    }

    public static boolean rejectSize(int index) {
        report(StringDecoder.decode(""), index);
        return false;
    }


    public static boolean rejectPair(String info, String field, boolean size) {
        report(StringDecoder.decode(""), info, field, size);
        return false;
    }

    public static void rejectBoolean(boolean value) {
        report(StringDecoder.decode(""), value);
    }


    public static byte rejectByte(int value) {
        report(StringDecoder.decode(""), value);
        return 0;
    }

    // Logs the message as a warning, followed by the shared explanatory text.
    public static void report(String message, Object... args) {
        TaggedLogger.warn(LenientValidator.class,message + infix + suffix, args);
    }

}
