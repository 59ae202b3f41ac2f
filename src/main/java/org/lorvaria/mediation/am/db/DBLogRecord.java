package org.lorvaria.mediation.am.db;

import app.analytics.params.AdEventParams;
import app.loader.cache.AdStrategyEvent;

/**
 * The ad database's record of its failures: a query of ad strategies that failed is reported with the
 * strategy ids and the exception's class (written: the tree names it, holds none; only the members called).
 */
public class DBLogRecord {

    public void exceptionDBRecord(AdStrategyEvent event, String exceptionName) {
        new AdEventParams()
                .setKey(String.valueOf(event.getEventIds()))
                .setDetail(exceptionName)
                .toReportable().report();
    }
}
