package app.ad.db;

import android.content.ContentValues;

import java.util.List;

import org.lorvaria.mediation.am.db.Specification;

import app.base.common.StringDecoder;
import app.loader.cache.AdStrategyEvent;

public class AdStrategyDbSpecification implements Specification {
	public AdStrategyEvent adStrategyEvent;

	public AdStrategyDbSpecification(final AdStrategyEvent adStrategyEvent) {
		this.adStrategyEvent = adStrategyEvent;
	}

	@Override
	public AdStrategyEvent getAdStrategyEvent() {
		return adStrategyEvent;
	}

	@Override
	public String getTableName() {
		return StringDecoder.decode("");
	}

	@Override
	public String[] whereArgs() {
		List<String> eventIdList = adStrategyEvent.getEventIds();
		return eventIdList.toArray(new String[0]);
	}

	@Override
	public String whereClause() {
		List<String> eventIdList = adStrategyEvent.getEventIds();
		StringBuilder whereClause = new StringBuilder(eventIdList.size() * 3);
		for (int i = 0; i < eventIdList.size(); i++) {
			whereClause.append(StringDecoder.decode(""));
			whereClause.append(StringDecoder.decode(""));
			if (i != eventIdList.size() - 1) {
				whereClause.append(StringDecoder.decode(""));
			}
		}
		return whereClause.toString();
	}

	@Override
	public ContentValues getContentValues() {
		return null;
	}
}
