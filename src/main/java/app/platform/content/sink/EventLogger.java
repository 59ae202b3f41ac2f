/*
 * Declares logging calls that each take a category or event type plus a fixed mix of string, int
 * and long fields. EventLoggerImpl implements it by placing each call's arguments at fixed
 * positions of an AppEventLogger or SinkForwarder method.
 */
package app.platform.content.sink;

/**
 * Declares methods for logging events.
 */
public interface EventLogger {

    /**
     * intData and logValue's count are the only int fields; EventLoggerImpl widens both to long
     * before passing them on.
     */
    void logEvent(String eventType, String eventName,
                  String key1, String value1,
                  int intData,
                  String key2, String value2);

    void logDetails(String category, String action,
                    String key, String value,
                    String details, String extra);

    void logValue(String category, String action,
                  String details, int count,
                  String label);

    void logPair(String primary, String secondary);

    void logScreen(String category, String name,
                   String screenName,
                   String previousScreen);

    void logAction(String category,
                   String actionType,
                   String actionName,
                   String objectId);

    void logSourced(String category, String action,
                    String originalObject, String newObject,
                    String info, String value);

    void logBasic(String category, String action,
                  String label);

    void logTiming(String category, String subCategory,
                   String action, long durationMillis,
                   String payload, String screenName);

    void logLabel(String category, String action,
                  String label, String details);

    void logNote(String category, String action);

    /**
     * Takes nine arguments with duration as a long; EventLoggerImpl hands them to
     * SinkForwarder.sendTimed in the same order.
     */
    void logExtended(String category, String action,
                     String source, long duration,
                     String reason, String objectId,
                     String timestamp, String detail,
                     String value);
}
