package app.ads.strategy.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import app.ads.model.AdSourceConfig;
import ads.format.AdStatusType;
import app.support.util.IterableUtils;
import app.base.common.StringDecoder;

/**
 * mapper between model and db
 */
public class AdStrategyMapper {

    @NonNull
    public static Optional<List<ContentValues>> toContentValues(
            @Nullable List<AdSourceConfig> items,
            @Nullable String id) {
        if (IterableUtils.isEmpty(items) || Strings.isNullOrEmpty(id)) {
            return Optional.absent();
        }
        return Optional.of(Lists.transform(items, item -> {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), id);
            values.put(StringDecoder.decode(""), item.getId());
            values.put(StringDecoder.decode(""), item.getExtraId());
            values.put(StringDecoder.decode(""), item.getKey());
            values.put(StringDecoder.decode(""), item.getClassName());
            values.put(StringDecoder.decode(""), item.getSortOrder());
            values.put(StringDecoder.decode(""), item.getAdKey());
            values.put(StringDecoder.decode(""), item.getAdUnitId());
            values.put(StringDecoder.decode(""),item.getStatus().code);
            return values;
        }));
    }

    @NonNull
    public static Optional<AdSourceConfig> fromCursor(@Nullable Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return Optional.absent();
        }
        long createTime;
        try {
            createTime = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        long updateTime;
        try {
            updateTime = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        String url;
        try {
            url = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        String tag;
        try {
            tag = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        int type;
        try {
            type = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        String name;
        try {
            name = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        String path;
        try {
            path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
        } catch (Throwable e) {
            return Optional.absent();
        }
        AdStatusType status;
        try {
            status = AdStatusType.fromCode(cursor.getInt(
                    cursor.getColumnIndexOrThrow(StringDecoder.decode("")))).orNull();
            Objects.requireNonNull(status);
        } catch (Throwable e) {
            return Optional.absent();
        }
        return Optional.of(
                new AdSourceConfig(createTime, updateTime, url, tag, type, name, path,status));
    }
}
