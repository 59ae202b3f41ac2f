package ads.strategy.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.AdEvent;
import app.ads.model.CachedAdStrategy;
import app.base.common.StringDecoder;

/**
 * The rows of a strategy's sources (events) in the events table, and a source from its row: the strategy
 * id, the source's placement, name and its group and place in the group (written: the tree names it, holds
 * none; its column names are hidden strings, as the tree's other mappers have them).
 */
public class StrategyMapper {

    public static List<ContentValues> toContentValues(CachedAdStrategy strategy) {
        if (strategy == null || strategy.getEvents() == null) {
            return null;
        }
        List<ContentValues> contentValues = new ArrayList<>();
        for (AdEvent event : strategy.getEvents()) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), strategy.getAdId());
            values.put(StringDecoder.decode(""), event.getPlacementId());
            values.put(StringDecoder.decode(""), event.getName());
            values.put(StringDecoder.decode(""), event.getGroupIndex());
            values.put(StringDecoder.decode(""), event.getGroupWidth());
            contentValues.add(values);
        }
        return contentValues;
    }

    public static AdEvent fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String placementId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        AdEvent event = new AdEvent(placementId);
        event.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        event.groupIndex = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        event.groupWidth = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        return event;
    }
}
