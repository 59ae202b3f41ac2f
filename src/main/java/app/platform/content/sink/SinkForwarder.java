/*
 * Static relays, each making one AppEventLogger call with its arguments at fixed positions and the
 * remaining slots set to null. EventLoggerImpl reaches this class through sendWithSource,
 * sendBasic, sendNote and sendTimed. No fields are kept, so calls carry no state between them.
 */
package app.platform.content.sink;

import java.util.HashMap;

import app.base.common.StringDecoder;

/**
 * Logging helper. All methods forward to {@link AppEventLogger}.
 */
public class SinkForwarder {

    static {
        StringDecoder.decode("Mh5YIQQSHlA2HjQeUDke");
        new HashMap<>();
    }

    public static void sendWithTag(String category, String subcommand, String tag) {
        // tag goes before subcommand: sendWithTag(c, s, t) calls trackEvent(c, t, s, then eight
        // nulls).
        AppEventLogger.trackEvent(category, tag, subcommand, null, null, null, null, null, null, null, null);
    }

    public static void sendFull(String category, String subcommand, String unused1, String unused2, String tag) {
        AppEventLogger.trackCompact(category, subcommand, unused1, unused2, tag);
    }

    public static void sendTimed(String category, String subcommand, String duration, long code, String descriptor, String logKey, String tag, String sourceName, String diagnosis) {
        // The long code is fourth; logKey comes fifth before descriptor sixth, duration is eighth,
        // tag tenth, diagnosis twelfth and sourceName thirteenth.
        AppEventLogger.trackWithCode(category, subcommand, null, code, logKey, descriptor, null, duration, null, tag, null, diagnosis, sourceName);
    }

    public static void sendExtra(String category, String subcommand, String unused, String extended1, String category2, String descriptor) {
        AppEventLogger.trackTagged(category, subcommand, unused, extended1, category2, null, descriptor);
    }

    public static void sendMinimal(String category, String subcommand, String tag) {
        AppEventLogger.trackFlagged(category, subcommand, null, null, null, null, tag, null, null);
    }

    public static void sendLabelled(String index, String tag, String descriptor) {
        // index becomes the first argument, descriptor the third and tag the sixth.
        AppEventLogger.trackLabeled(index, null, descriptor, null, null, tag);
    }

    public static void sendWithSource(String category, String subcommand, String sourceClass, String sourceMethod, String code, String logKey) {
        AppEventLogger.trackEvent(category, subcommand, sourceClass, sourceMethod, code, null, null, null, null, null, logKey);
    }

    public static void sendWithTarget(String category, String subcommand, String metaOne, String targetId, String data, String descriptor, String version) {
        AppEventLogger.trackEvent(category, subcommand, metaOne, targetId, data, null, null, null, version, null, descriptor);
    }

    public static void sendBasic(String name, String subcommand, String visibility) {
        AppEventLogger.trackFlagged(name, subcommand, null, null, null, null, null, null, visibility);
    }

    public static void sendNumbered(String category, String subcommand, String logKey, String logValue, int level, String label, String detail) {
        // detail goes third, logValue fourth, level seventh, label eighth and logKey ninth, the
        // same layout EventLoggerImpl.logEvent uses.
        AppEventLogger.trackCounted(category, subcommand, detail, logValue, null, null, level, label, logKey);
    }

    public static void sendTagged(String category, String action, String descriptor) {
        // Three-argument overload: action goes to the fourth slot and descriptor to the seventh.
        AppEventLogger.trackTagged(category, null, null, action, null, null, descriptor);
    }

    /** A page event with its session, text, origin and item. */
    public static void sendTagged(String category, String session, String text, String origin, String item) {
        // Fills the first five slots in order and leaves the last two null.
        AppEventLogger.trackTagged(category, session, text, origin, item, null, null);
    }

    public static void sendNamed(String category, String name) {
        AppEventLogger.trackPair(category, name);
    }

    public static void sendNote(String category, String subcommand) {
        AppEventLogger.trackNote(category, subcommand);
    }

    public static void sendIndexed(String category, String subcommand, String argExtra, String level, int extras, String descriptor) {
        // Unlike sendNumbered, the third slot stays null and level goes fourth; extras is the int
        // seventh argument.
        AppEventLogger.trackCounted(category, subcommand, null, level, null, null, extras, descriptor, argExtra);
    }

    public static void sendFlagged(String category, String subcommand, String descriptor, String tag) {
        // Only four of fourteen trackExtended slots are set: category first, tag seventh,
        // subcommand eleventh and descriptor last.
        AppEventLogger.trackExtended(category, null, null, null, null, null, tag, null, null, null, subcommand, null, null, descriptor);
    }

}
