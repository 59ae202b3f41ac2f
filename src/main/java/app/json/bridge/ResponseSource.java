package app.json.bridge;

import java.util.List;

import app.cache.model4.UserEquityRecord;

/**
 * Where the user's equity records come from.
 */
public interface ResponseSource {
    List<UserEquityRecord> loadEntries();
}
