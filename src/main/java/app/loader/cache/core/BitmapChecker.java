/*
 * Loads cached ad strategies from the database on a background task and waits a bounded time for
 * them, so callers get a map even when the query is slow or fails. The worker filters entries
 * through filterKeys and publishes the rest into a shared map under its lock. The caller copies
 * that map after the latch wait. Request and response log records bracket the wait unless the
 * helper skips logging.
 */
package app.loader.cache.core;

import androidx.annotation.NonNull;

import app.ads.model.CachedAdStrategy;
import app.ad.db.AdStrategyDbRepository;
import app.ad.db.LogQuery;
import app.net.exec.TaskRunner;
import app.ads.AdRotationPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.lorvaria.mediation.am.db.DBLogRecord;

public class BitmapChecker {

    @NonNull
    public Map<String, CachedAdStrategy> loadRecords(@NonNull final Companion protocolHelper) {

        final DBLogRecord logRecord = new DBLogRecord();

        long startMills = System.currentTimeMillis();

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Shared between caller and worker, so every access is inside synchronized(resultMap):
        // after a timeout the caller may copy it while the worker is still filling it.
        final Map<String, CachedAdStrategy> resultMap = new HashMap<>();
        // One-slot array so the anonymous Runnable can hand its exception class name back to the
        // caller.
        final String[] errorName = new String[1];

        if (!protocolHelper.isLogSkipped()) {
            logRecord.requestDBRecord(protocolHelper);
        }

        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdStrategyDbRepository repository = AdStrategyDbRepository.getInstance();
                    //查询获取Map
                    Map<String, CachedAdStrategy> map = new HashMap<>(repository.query(new LogQuery(protocolHelper)));
                    // Filtering works on a mutable copy of the query result, so dropped keys leave
                    // this copy before it is published.
                    List<String> removeKeys = filterKeys(map, protocolHelper);
                    //保存查询到的 Map
                    synchronized (resultMap) {
                        resultMap.putAll(map);
                    }
                    //查询完毕 从Db里移除，包括overtime数据
                    repository.remove(removeKeys);
                } catch (Exception e) {
                    errorName[0] = e.getClass().getName();
                } finally {
                    // Counting down in finally releases the waiting caller on success and on
                    // failure alike.
                    countDownLatch.countDown();
                }
            }
        });

        String throwableName = null;
        try {
            // If the background query takes longer, this returns after the timeout with a copy of
            // whatever the worker has published so far.
            countDownLatch.await(AdRotationPrefs.getDbQueryTimeout(), TimeUnit.MILLISECONDS);

        } catch (InterruptedException e) {
            e.printStackTrace();
            throwableName = e.getClass().getName();
        }

        long finishMills = System.currentTimeMillis();
        long costTime = finishMills - startMills;

        // An interruption name takes priority; otherwise the worker's error name, or null, is
        // reported.
        if (throwableName == null) {
            throwableName = errorName[0];
        }
        final Map<String, CachedAdStrategy> snapshot;
        synchronized (resultMap) {
            snapshot = new HashMap<>(resultMap);
        }

        if (!protocolHelper.isLogSkipped()) {
            // The timeout flag comes from elapsed time, e.g. 350 ms against a 300 ms timeout
            // reports true.
            logRecord.responseDBRecord(protocolHelper, costTime, costTime > AdRotationPrefs.getDbQueryTimeout(), throwableName, snapshot.size());
        }

        return snapshot;
    }

    /**
     * 过滤掉过期数据，同时返回需要删除的key值集合
     */
    @NonNull
    public final List<String> filterKeys(@NonNull Map<String, CachedAdStrategy> resultMap, Companion protocolHelper) {
        List<String> removeList = new ArrayList<>();
        Set<String> keySet = resultMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String adCode = iterator.next();
            CachedAdStrategy tugboatConfig = resultMap.get(adCode);
            // Valid entries stay in the map and are never queued for deletion.
            if (tugboatConfig != null && tugboatConfig.isValid()) {
                continue;
            }
            // 清除过期数据
            if (protocolHelper.clearExpired) {
                removeList.add(adCode);
                iterator.remove();
                continue;
            }

            // 保存过期策略数据至内存中
            tugboatConfig.setExpired(true);
            protocolHelper.setHasExpiredData(true);
        }
        return removeList;
    }
}
