package app.cache.json.bridge;

import java.util.List;

import org.json.JSONArray;

import app.cache.model4.EquityRecord;
import app.cache.model4.UserEquityRecord;

/**
 * Contract for converting cached records to JSON and formatting equity entries.
 */
public interface RecordJsonConverter {
    public JSONArray toJsonArray();
    public List<UserEquityRecord> listEntries();

    public String formatEquity(EquityRecord equityRecord, String message);
}
