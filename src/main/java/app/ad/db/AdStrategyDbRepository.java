package app.ad.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorvaria.mediation.am.db.DBLogRecord;
import org.lorvaria.mediation.am.db.Repository;
import org.lorvaria.mediation.am.db.Specification;

import app.ad.db.AdDatabaseHelper;
import app.ads.extras.ReportEnabledChecker;
import app.analytics.params.AdEventParams;
import app.ads.model.ItemGroup;
import app.ads.model.CachedAdStrategy;
import app.support.util.IterableUtils;
import app.base.common.StringDecoder;
import app.device.CoreSdk;
import app.loader.cache.AdStrategyEvent;
import ads.strategy.store.AdEventRepository;
import ads.strategy.store.StrategyCriteria;
import app.ads.strategy.cache.AdStrategyRepository;

@SuppressLint("LongLogTag")
public class AdStrategyDbRepository implements Repository<Map<String, CachedAdStrategy>, List<String>> {
	public static volatile AdStrategyDbRepository instance;

	public SQLiteDatabase database;

	static {
		StringDecoder.decode("");
	}

	public static AdStrategyDbRepository getInstance() {
		if (instance == null) {
			synchronized (AdStrategyDbRepository.class) {
				if (instance == null) {
					instance = new AdStrategyDbRepository();
				}
			}
		}
		return instance;
	}

	public AdStrategyDbRepository() {
		try {
			database = AdDatabaseHelper.getInstance(CoreSdk.getContext()).getWritableDatabase();
			new DBLogRecord();
		} catch (Exception ignored) {
		}
	}

	@Override
	public long remove(List<String> eventIdList) {
		try {
			// 移除 item、group 关联配置
			AdEventRepository.getInstance().remove(eventIdList);
			AdStrategyRepository.getInstance().remove(eventIdList);
			return database.delete(StringDecoder.decode(""),
					StringDecoder.decode(""), eventIdList.toArray(new String[]{}));
		} catch (Exception ignored) {
		}
		return 0;
	}

	@Override
	public long remove(Specification specification) {
		return 0;
	}

	@Override
	public long update(Specification specification) {
		return 0;
	}

	@Override
	public long add(Map<String, CachedAdStrategy> event) {
		if (event == null || event.size() == 0) {
			return -1;
		}

		long changCount = 0;
		try {
			database.beginTransaction();
			for (Map.Entry<String, CachedAdStrategy> entry : event.entrySet()) {
				String eventId = entry.getKey();
				CachedAdStrategy config = entry.getValue();
				if (config != null && config.getCount() > 0
						&& config.getItemList() != null && !config.getItemList().isEmpty()) {
					cacheConfig(config);
					database.delete(StringDecoder.decode(""),
							StringDecoder.decode(""), new String[]{eventId});
					List<ContentValues> contentValues = EventMapper.toContentValues(config);
					if (contentValues == null || contentValues.size() == 0) {
						continue;
					}

					for (ContentValues value : contentValues) {
						try {
							changCount += database.insertOrThrow(StringDecoder.decode(""), null, value);
						} catch (Exception insertError) {
							// 插入失败则结束事务（不提交）
							database.endTransaction();
							return -1;
						}
					}
				}
			}
			database.setTransactionSuccessful();
			database.endTransaction();
			return changCount;
		} catch (Exception ignore) {
			if (database != null && database.inTransaction()) {
				database.endTransaction();
			}
		}
		return -1;
	}

	/**
	 * 缓存关联数据
	 */
	public final void cacheConfig(CachedAdStrategy config) {
		// 缓存 ItemGroup
		AdEventRepository.getInstance().add(config);
		// 缓存 WaterfallGroup
		AdStrategyRepository.getInstance().add(config);
	}

	@NonNull
	@Override
	public Map<String, CachedAdStrategy> query(Specification specification) {
		DBLogRecord dbLogRecord = new DBLogRecord();
		Map<String, CachedAdStrategy> configMap = new HashMap<>();
		Cursor cursor = null;
		try {
			cursor = database.query(specification.getTableName(), null, specification.whereClause()
				, specification.whereArgs(), null, null, null);
			while (cursor.moveToNext()) {
				CachedAdStrategy config = EventMapper.fromCursor(cursor);
				if (config == null) {
					continue;
				}
				String placementId = config.getAdId();
				AdEventRepository adEventRepository = AdEventRepository.getInstance();
				StrategyCriteria strategyCriteria = new StrategyCriteria(specification.getAdStrategyEvent());
				List<List<ItemGroup>> itemGroupList = adEventRepository.query(strategyCriteria).getItemList();
				if (IterableUtils.isEmpty(itemGroupList)) {
					if (ReportEnabledChecker.isDebuggable()) {
						AdEventParams eventBuilder = new AdEventParams();
						eventBuilder.setCategory(StringDecoder.decode(""));
						eventBuilder.setAction(StringDecoder.decode(""));
						eventBuilder.setKey(config.getAdId());
						boolean isItemsEmpty = IterableUtils.isEmpty((Collection) config.getMediaItems().orNull());
						eventBuilder.setCached(Boolean.toString(isItemsEmpty));
						eventBuilder.toReportable().report();
					}
					continue;
				}
				config.setItemGroups(itemGroupList);

				app.ads.strategy.cache.AdStrategySpecification waterfallGroupSpecification = new app.ads.strategy.cache.AdStrategySpecification(specification.getAdStrategyEvent());
				config.setMediaItems((List) AdStrategyRepository.getInstance().query(waterfallGroupSpecification)
					.getMediaItems().orNull());
				configMap.put(placementId, config);
			}
		} catch (SQLiteFullException ignore) {
		} catch (final Exception ignore) {
			ignore.printStackTrace();

			AdStrategyEvent adStrategyEvent = specification.getAdStrategyEvent();
			if (!adStrategyEvent.isCached()) {
				dbLogRecord.exceptionDBRecord(adStrategyEvent, ignore.getClass().getName());
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return configMap;
	}
}
