/*
 * Static entry points that record resource ids as locked and check whether one is locked. They
 * reach the DAO through ResourceDataBase's repository for the application context. Database
 * failures are swallowed, so a save simply stops and a check reports false. The background
 * variants hand the save to a bolts Task and return at once.
 */
package app.resource.database;

import android.text.TextUtils;

import bolts.Task;

import com.bramerel.edit.free.resource.database.ResourceDataBase;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.base.AppContext;

public final class ResourceLockHelper {

    public static final Unit saveResourceLock(String mResourceId) {
        try {
            ResourceDataBase.showIndicatorView.getRepository(AppContext.get()).getDao().insert(new ResourceLockInfo(mResourceId));
        } catch (Exception exception) {
            // 忽略
        }
        return Unit.INSTANCE;
    }

    public static final boolean isResourceLocked(String mResourceId) {
        boolean hasResource = false;

        // Null or empty ids are reported as unlocked without touching the database.
        if (TextUtils.isEmpty(mResourceId)) {
            return hasResource;
        }
        try {
            // Locked means a matching row exists; an exception thrown here also leaves the result
            // false.
            ResourceLockInfo resourceInfo = ResourceDataBase.showIndicatorView.getRepository(AppContext.get()).getDao().getByResourceId(mResourceId);
            if (resourceInfo != null) {
                hasResource = true;
            }

        } catch (Exception exception) {
            // 忽略
        }
        return hasResource;
    }

    public static final Unit saveResourceLocks(List<String> mResourceIdList) {
        try {
            // One DAO instance serves the whole loop; a null list throws here and is caught, so
            // nothing is saved.
            ResourceLockDao resourceLockDao =
                ResourceDataBase.showIndicatorView.getRepository(AppContext.get()).getDao();
            Iterator<String> iterator = mResourceIdList.iterator();
            while (iterator.hasNext()) {
                // Each insert commits in its own transaction, so if the third of five throws, the
                // first two stay stored and the rest are skipped.
                resourceLockDao.insert(new ResourceLockInfo(iterator.next()));
            }
        } catch (Exception exception) {

        }
        return Unit.INSTANCE;
    }

    /**
     * 异步批量保存资源锁定信息
     * <p>
     * 在后台线程中批量插入资源锁定数据到数据库。
     * 这是一个便捷的包装方法，用于在后台保存多个资源锁定信息。
     * </p>
     *
     * @param mResourceIdList 要保存的资源ID列表
     */
    public static final void saveResourceLocksInBackground(List<String> mResourceIdList) {
        // The Task is not returned, so callers cannot wait on its completion or see its outcome.
        Task.callInBackground(() -> saveResourceLocks(mResourceIdList));
    }

    /**
     * 异步保存资源锁定信息
     * <p>
     * 在后台线程中异步保存单个资源锁定信息到数据库。
     * 这是一个便捷的包装方法，用于在后台保存单个资源锁定信息。
     * </p>
     *
     * @param mResourceId 要保存的资源ID
     */
    public static final void saveResourceLockInBackground(String mResourceId) {
        Task.callInBackground(() -> saveResourceLock(mResourceId));
    }
}
