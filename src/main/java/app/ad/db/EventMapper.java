package app.ad.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.CachedAdStrategy;
import app.base.common.StringDecoder;

public class EventMapper {


    /**
     * 将 Strategy 类 转换到 ContentValues 后 与数据库写投影
     *
     * @param strategy 广告策略类
     */
    public static List<ContentValues> toContentValues(CachedAdStrategy strategy) {
        if (strategy == null) {
            return null;
        }
        List<ContentValues> contentValues = new ArrayList<>();
//          数据库策略与本地数组列表的 投影
        ContentValues values = new ContentValues();
        String id = strategy.getAdId();
        values.put(StringDecoder.decode(""), id);

//      数据插入时间
        Long timestamp = strategy.getTimestamp();
        values.put(StringDecoder.decode(""), timestamp);
//      过期时间
        Long expireTime = strategy.getExpireTime();
        values.put(StringDecoder.decode(""), expireTime);
//      数据策略名称
        String name = strategy.getName();
        values.put(StringDecoder.decode(""), name);
//      额外数据1
        String extra1 = strategy.getExtra1().or("");
        values.put(StringDecoder.decode(""), extra1);
//      额外数据2
        String extra2 = strategy.getExtra2().or("");
        values.put(StringDecoder.decode(""), extra2);


        contentValues.add(values);

        return contentValues;
    }


    /**
     * 转换成本地 strategy
     *
     * @param cursor 数据库游标
     */
    public static CachedAdStrategy fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        final int columnStrategyId = cursor.getColumnIndex(StringDecoder.decode(""));
        String strategyId = cursor.getString(columnStrategyId);
        if (TextUtils.isEmpty(strategyId)) {
            return null;
        }
        final int columnTitle = cursor.getColumnIndex(StringDecoder.decode(""));
        final int columnTimestamp = cursor.getColumnIndex(StringDecoder.decode(""));
        final int columnExpireTime = cursor.getColumnIndex(StringDecoder.decode(""));
        final int columnExtra1 = cursor.getColumnIndex(StringDecoder.decode(""));
        final int columnExtra2 = cursor.getColumnIndex(StringDecoder.decode(""));
        String title = cursor.getString(columnTitle);
        long timestamp = cursor.getLong(columnTimestamp);
        long expireTime = cursor.getLong(columnExpireTime);
        String extra1 = cursor.getString(columnExtra1);
        String extra2 = cursor.getString(columnExtra2);
        CachedAdStrategy local = new CachedAdStrategy(strategyId);
        //设置过期的时间
        local.setExpireTime(expireTime);
        //设置时间戳
        local.setTimestamp(timestamp);

        local.setName(title);
        local.setSource(StringDecoder.decode(""));
//      额外数据1
        local.setExtra1(extra1);
//      额外数据2
        local.setExtra2(extra2);
        return local;
    }

}
