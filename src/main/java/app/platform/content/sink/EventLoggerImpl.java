/*
 * Adapts each EventLogger call to one static logging call, either on AppEventLogger or on
 * SinkForwarder, placing its arguments at set positions and filling the other slots with null. No
 * state is kept, so the methods can be called in any order. The positions differ per target
 * method, so an argument's place in the interface does not tell where it lands.
 */
package app.platform.content.sink;

/**
 * Implementation of the event logger forwarding to {@link AppEventLogger}.
 */
public class EventLoggerImpl implements EventLogger {
    @Override
    public void logEvent(String eventType, String eventName,
                         String key1, String value1,
                         int intData,
                         String key2, String value2) {
        // Arguments are reordered: value2 goes third, value1 fourth, intData widened to long
        // seventh, key2 eighth and key1 last, with two nulls in between.
        AppEventLogger.trackCounted(eventType, eventName, value2, value1, null, null, (long) intData, key2, key1);
    }

    @Override
    public void logDetails(String category, String action,
                           String key, String value,
                           String details, String extra) {
        SinkForwarder.sendWithSource(category, action, key, value, details, extra);
    }

    @Override
    public void logValue(String category, String action,
                         String details, int count,
                         String label) {
        // count is the fifteenth and last argument, as a long; details sits seventh and label
        // tenth.
        AppEventLogger.trackMeasured(category, action, null, null, null, null, details, null, null,
                label, null, null, null, null, (long) count);
    }

    @Override
    public void logPair(String primary, String secondary) {
        AppEventLogger.trackPair(primary, secondary);
    }

    @Override
    public void logScreen(String category, String name,
                          String screenName,
                          String previousScreen) {
        // name goes last and previousScreen just before it, so logScreen(c, n, s, p) passes c, s,
        // seven nulls, p, n.
        AppEventLogger.trackSourced(category, screenName, null, null, null, null, null, null, null, previousScreen, name);
    }

    @Override
    public void logAction(String category,
                          String actionType,
                          String actionName,
                          String objectId) {
        // Same target as logScreen but fills other slots: actionType third, actionName seventh,
        // objectId eleventh.
        AppEventLogger.trackSourced(category, null, actionType, null, null, null, actionName, null, null, null, objectId);
    }

    @Override
    public void logSourced(String category, String action,
                           String originalObject, String newObject,
                           String info, String value) {
        AppEventLogger.trackDetailed(category, action, originalObject, value, newObject, null, null, null, null, info);
    }

    @Override
    public void logBasic(String category, String action,
                         String label) {
        SinkForwarder.sendBasic(category, action, label);
    }

    @Override
    public void logTiming(String category, String subCategory,
                          String action, long durationMillis,
                          String payload, String screenName) {
        AppEventLogger.trackMeasured(category, null, null, null, null, subCategory, payload, null, action, null,
                null, null, null, screenName, durationMillis);
    }

    @Override
    public void logLabel(String category, String action,
                         String label, String details) {
        AppEventLogger.trackTagged(category, action, null, null, label, null, details);
    }

    @Override
    public void logNote(String category, String action) {
        SinkForwarder.sendNote(category, action);
    }

    @Override
    public void logExtended(String category, String action,
                            String source, long duration,
                            String reason, String objectId,
                            String timestamp, String detail,
                            String value) {
        // Arguments keep their order, so source fills sendTimed's duration parameter and the long
        // duration fills its code parameter.
        SinkForwarder.sendTimed(category, action, source, duration, reason, objectId, timestamp, detail, value);
    }

}
