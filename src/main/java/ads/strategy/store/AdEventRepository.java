package ads.strategy.store;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.lorvaria.mediation.am.db.DBLogRecord;
import org.lorvaria.mediation.am.db.Repository;
import org.lorvaria.mediation.am.db.Specification;

import app.ad.db.AdDatabaseHelper;
import app.ads.model.AdEvent;
import app.ads.model.ItemGroup;
import app.ads.model.CachedAdStrategy;
import app.base.common.StringDecoder;
import app.device.CoreSdk;

/**
 * 广告策略数据库处理类
 */
@SuppressLint("LongLogTag")
public class AdEventRepository implements Repository<CachedAdStrategy, List<String>> {

    public final SQLiteDatabase database;

    static {
        StringDecoder.decode("");
    }

    public List<List<ItemGroup>> groups;

    public static volatile AdEventRepository instance;

    public static AdEventRepository getInstance() {
        if (instance == null) {
            synchronized (AdEventRepository.class) {
                if (instance == null) {
                    instance = new AdEventRepository();
                }
            }
        }
        return instance;
    }

    public AdEventRepository() {

        database = AdDatabaseHelper.getInstance(CoreSdk.getContext()).getWritableDatabase();
        new DBLogRecord();
    }

    /**
     * 删除多条数据 传参 ID
     */
    @Override
    public long remove(List<String> item) {
        try {
            long delete = database.delete(StringDecoder.decode(""), StringDecoder.decode(""),
                    item.toArray(new String[0]));
            return delete;
        } catch (Exception ignored) {

        }
        return 0;
    }


    /**
     * 增加一个策略
     */
    @Override
    public long add(CachedAdStrategy strategy) {
        if (strategy == null || strategy.getEvents() == null || strategy.getEvents().isEmpty()) {
            return -1;
        }
        long mRow = 0;
        try {
            database.beginTransaction();

            database.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{strategy.getAdId()});
            List<ContentValues> datas = StrategyMapper.toContentValues(strategy);
            if (datas == null || datas.size() == 0) {
                database.endTransaction();
                return -1;
            }
            for (ContentValues data : datas) {
                try {
                    long row = database.insertOrThrow(StringDecoder.decode(""), null, data);
                    mRow += row;
                } catch (Exception e) {
                    database.endTransaction();
                    return -1;
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ignored) {
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return -1;
        }
        return mRow;
    }

    /**
     * 返回一个策略，用查询条件中的第一个 id 构造
     */
    @Override
    @NonNull
    public CachedAdStrategy query(Specification specification) {
        CachedAdStrategy strategy = new CachedAdStrategy(specification.getAdStrategyEvent().getEventIds().get(0));
        Cursor cursor = null;

        try {
            cursor = database.query(specification.getTableName(), null, specification.whereClause(), specification.whereArgs(), null, null, null);
            groups = null;
            while (cursor.moveToNext()) {
                AdEvent event = StrategyMapper.fromCursor(cursor);
                if (event == null) {
                    continue;
                }
                addToGroups(event);
            }
            if (groups != null && !groups.isEmpty()) {
                strategy.setItemGroups(groups);
            }


        } catch (Exception e) {
            e.printStackTrace();
            specification.getAdStrategyEvent();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return strategy;

    }

    /**
     * 按分组序号和宽度把事件放入对应的分组
     */
    public void addToGroups(AdEvent event) {
        if (event == null) {
            return;
        }
        int groupIndex = event.getGroupIndex();
        int weight = event.getGroupWidth();
        if (groups == null) {
            groups = new ArrayList<>();
        }
        if (groups.size() < groupIndex) {
            List<ItemGroup> items = new ArrayList<>();
            ItemGroup group = new ItemGroup(groupIndex, weight);
            List<AdEvent> adEvents = new ArrayList<>();
            adEvents.add(event);
            group.setItems(adEvents);
            items.add(group);
            groups.add(items);
        } else if (groups.get(groupIndex - 1).size() < weight) {
            ItemGroup group = new ItemGroup(groupIndex, weight);
            List<AdEvent> adEvents = new ArrayList<>();
            adEvents.add(event);
            group.setItems(adEvents);
            groups.get(groupIndex - 1).add(group);
        } else {
            groups.get(groupIndex - 1).get(weight - 1).getItems().add(event);
        }
    }

    @Override
    public long remove(Specification specification) {
        return 0;
    }

    @Override
    public long update(Specification specification) {
        return 0;
    }

}
