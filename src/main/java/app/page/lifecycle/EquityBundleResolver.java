/*
 * Supplies a list of names and builds one EquityBundle from equity records.
 */
package app.page.lifecycle;

import java.util.List;

import app.cache.model4.EquityBundle;
import app.cache.model4.UserEquityRecord;

public interface EquityBundleResolver {
    List<String> getNames();

    EquityBundle resolve(List<UserEquityRecord> records);
}
