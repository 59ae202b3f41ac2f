package app.ads.strategy.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.lorvaria.mediation.am.db.Repository;
import org.lorvaria.mediation.am.db.Specification;

import app.ads.model.AdSourceConfig;
import app.ads.model.CachedAdStrategy;
import app.ads.core.strategy.cache.sync.CacheLock;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

/**
 * AdStrategy repository
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdStrategyRepository implements Repository<CachedAdStrategy, List<String>> {

    private static final String TAG =
            StringDecoder.decode("");

    public final SQLiteDatabase database;
    @NonNull
    public static AdStrategyRepository getInstance() {
        if (null != AdStrategyRepository.instance) {
            return AdStrategyRepository.instance;
        }
        synchronized (CacheLock.class) {
            if (null == AdStrategyRepository.instance) {
                AdStrategyRepository.instance = new AdStrategyRepository();
            }
        }
        return AdStrategyRepository.instance;
    }

    public static volatile AdStrategyRepository instance;

    public AdStrategyRepository() {
        database = AdDbHelper.getInstance(CoreSdk.getContext()).getWritableDatabase();
    }

    @Override
    public long add(@Nullable CachedAdStrategy model) {
        if (null == model) {
            return -1L;
        }
        String adId = model.getAdId();
        if (Strings.isNullOrEmpty(adId)) {
            return -1L;
        }
        Optional<List<AdSourceConfig>> items1 = model.getMediaItems();
        if (!items1.isPresent()) {
            return -1L;
        }
        List<AdSourceConfig> items2 = items1.get();
        if (items2.isEmpty()) {
            return -1L;
        }
        Optional<List<ContentValues>> values1 =
                AdStrategyMapper.toContentValues(items2, adId);
        if (!values1.isPresent()) {
            return -1L;
        }
        List<ContentValues> values2 = values1.get();
        if (values2.isEmpty()) {
            return -1L;
        }
        long id = 0;
        try {
            database.beginTransaction();
        } catch (Throwable e) {
            return -1L;
        }
        try {
            database.delete(StringDecoder.decode(""),
                    StringDecoder.decode(""), new String[]{adId});
            for (ContentValues value : values2) {
                try {
                    id += database.insertOrThrow(StringDecoder.decode(""), null, value);
                } catch (Throwable e) {
                    database.endTransaction();
                    return -1L;
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            return id;
        } catch (Throwable e) {
            try {
                if (database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (Throwable ignored) {
                // do nothing.
            }
        }
        return -1L;
    }

    @Override
    public long update(Specification specification) {
        return 0;
    }

    @Override
    public long remove(Specification specification) {
        return 0;
    }

    @Override
    public long remove(List<String> ids) {
        try {
            return database.delete(StringDecoder.decode(""),
                    StringDecoder.decode(""), ids.toArray(new String[]{}));
        } catch (Throwable e) {
            // do nothing.
        }
        return 0;
    }

    @NonNull
    @Override
    public CachedAdStrategy query(Specification specification) {
        CachedAdStrategy config = new CachedAdStrategy(specification.getAdStrategyEvent().getEventIds().get(0));
        ArrayList<AdSourceConfig> items = null;
        Cursor cursor = null;
        try {
            cursor = database.query(specification.getTableName(),
                    /* columns */null,
                    specification.whereClause(),
                    specification.whereArgs(),
                    /* groupBy */ null,
                    /* having */ null,
                    /* orderBy */ null);
            while (cursor.moveToNext()) {
                Optional<AdSourceConfig> item = AdStrategyMapper.fromCursor(cursor);
                if (item.isPresent()) {
                    if (null == items) {
                        items = Lists.newArrayList();
                    }
                    items.add(item.get());
                }
            }
            config.setMediaItems(items);
        } catch (Throwable e) {
            // do nothing.
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return config;
    }
}
