package app.json.bridge;

import java.util.List;

import app.cache.model4.Record;

/**
 * Where the user's equity records come from.
 */
public interface ResponseSource {
    List<Record> loadEntries();
}
