package app.base.common.database.cloud.config;

/**
 * Looks up the values stored under the cloud configuration's keys.
 */
public interface CloudConfigReader {
    /** The value stored for the key, or "" for an unknown key. */
    String decode(String key);

    /** The second value stored for the key, or "" for an unknown key. */
    String decodeAlt(String key);
}
