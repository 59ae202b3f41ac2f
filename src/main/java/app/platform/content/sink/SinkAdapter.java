/*
 * Static helpers that each make one AppEventLogger call, spreading their string and long arguments
 * over fixed positions of a wider track method and padding the rest with null. No state is shared
 * between calls. Several helpers share a target, such as trackFull, trackEvent or trackLabeled,
 * and differ only in which slots they fill.
 */
package app.platform.content.sink;

public class SinkAdapter {
    public static void sendWide(String category, String subcommand, String metaOne, String suffix,
                         String slot, String metaTwo, String tokenA, String tokenB, String targetId,
                         String label) {
        // Ten of fifteen trackFull slots are filled: suffix third, metaOne seventh, label tenth,
        // slot eleventh and targetId fifteenth; positions six, nine and twelve to fourteen stay
        // null.
        AppEventLogger.trackFull(category, subcommand, suffix, tokenA, metaTwo, null, metaOne,
                tokenB, null, label, slot, null, null, null, targetId);
    }

    public static void sendTag(String category, String subcommand, String suffix) {
        AppEventLogger.trackEvent(category, subcommand, null, null, null, null, null, null, null, null, suffix);
    }

    public static void sendLabelOnly(String category, String suffix) {
        AppEventLogger.trackBrief(category,null, suffix, null, null, null, null, null);
    }

    public static void sendKeyed(String category, String suffix, String subcommand) {
        AppEventLogger.trackFlagged(category, null, suffix, null, null, null, null, null, subcommand);
    }

    public static void sendDetails(String category, String suffix, String subcommand, String metaOne, String metaTwo) {
        AppEventLogger.trackDetailed(category, null, suffix, subcommand, null, null, null, null, metaOne, metaTwo);
    }

    public static void sendFull(String category, String subcommand, String metaOne, String suffix,
                         String slot, String metaTwo, String tokenA, String tokenB, String tokenC,
                         String tokenD, String label) {
        // Same layout as sendWide except that label fills position nine and tokenD position ten,
        // with tokenC last.
        AppEventLogger.trackFull(category, subcommand, suffix, tokenA, metaTwo, null, metaOne, tokenB, label, tokenD, slot, null, null, null, tokenC);
    }

    public static void sendTargeted(String category, String metaOne, String metaTwo) {
        AppEventLogger.trackEvent(category, null, null, metaOne, null, metaTwo, null, null, null, null, null);
    }

    public static void sendMarked(String category, String subcommand, String suffix) {
        // Makes the same call as sendNoted: subcommand second, suffix sixth.
        AppEventLogger.trackLabeled(category, subcommand, null, null, null, suffix);
    }

    public static void sendCategorized(String category, String subcommand, String descriptor, String suffix,
                         String slot, String metaTwo, String tokenA, String tokenB, String tokenC) {
        AppEventLogger.trackFull(category, subcommand, suffix, tokenA, metaTwo, null, descriptor, tokenB, null, null, slot, null, null, null, tokenC);
    }

    public static void sendLabeled(String category, String subcommand, String metaOne, String suffix,
                         String slot, String metaTwo, String tokenA, String tokenB) {
        // Follows sendWide's order on the eleven-argument trackEvent, ending with slot.
        AppEventLogger.trackEvent(category, subcommand, suffix, tokenA, metaTwo, null, metaOne, tokenB, null, null, slot);
    }

    public static void sendNoted(String category, String subcommand, String suffix) {
        AppEventLogger.trackLabeled(category, subcommand, null, null, null, suffix);
    }

    public static void sendTimed(String category, String subcommand, String suffix, String areaOrMethod,
                         String area, String duration, String code, String action, long startTime,
                         long endTime) {
        // trackRange takes a different order: code third, duration fourth, action fifth, suffix
        // sixth, then startTime, areaOrMethod, area and endTime last.
        AppEventLogger.trackRange(category, subcommand, code, duration, action, suffix, startTime, areaOrMethod, area, endTime);
    }
}
