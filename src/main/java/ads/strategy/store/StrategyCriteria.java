package ads.strategy.store;

import app.ad.db.AdStrategyDbSpecification;
import app.loader.cache.AdStrategyEvent;

/**
 * The sources (events) of the strategies with the given ids, as the events table holds them: the same
 * where clause on the strategy ids as the strategy table's (written: the tree names it, holds none; the
 * table names are hidden strings in the tree, so both answer the same one).
 */
public class StrategyCriteria extends AdStrategyDbSpecification {

    public StrategyCriteria(AdStrategyEvent adStrategyEvent) {
        super(adStrategyEvent);
    }
}
