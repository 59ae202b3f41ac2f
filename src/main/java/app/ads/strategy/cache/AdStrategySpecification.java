package app.ads.strategy.cache;

import android.content.ContentValues;

import androidx.annotation.RestrictTo;

import java.util.List;

import org.lorvaria.mediation.am.db.Specification;

import app.loader.cache.AdStrategyEvent;
import app.base.common.StringDecoder;

/**
 * Query specification matching the event ids.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdStrategySpecification implements Specification {
    public final AdStrategyEvent adStrategyEvent;

    public AdStrategySpecification(AdStrategyEvent adStrategyEvent) {
        this.adStrategyEvent = adStrategyEvent;
    }

    @Override
    public AdStrategyEvent getAdStrategyEvent() {
        return adStrategyEvent;
    }

    @Override
    public String[] whereArgs() {
        return adStrategyEvent.getEventIds().toArray(new String[]{});
    }

    @Override
    public String whereClause() {
        List<String> args = adStrategyEvent.getEventIds();
        StringBuilder builder = new StringBuilder(3 * args.size());
        // one condition per event id
        for (int i = 0; i < args.size(); i++) {
            builder.append(StringDecoder.decode(""));
            builder.append(StringDecoder.decode(""));
            if (i != (args.size() - 1)) {
                builder.append(StringDecoder.decode(""));
            }
        }
        return builder.toString();
    }

    @Override
    public ContentValues getContentValues() {
        return null;
    }

    @Override
    public String getTableName() {
        return StringDecoder.decode("");
    }
}
