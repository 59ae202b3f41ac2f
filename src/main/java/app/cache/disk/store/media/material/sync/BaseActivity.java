/*
 * Reconciles stored per-task records against incoming lists and turns remote or dragged materials
 * into material records for the repository. For a task, the sync methods load the stored entries
 * once, match incoming items to them by id, rewrite a match only when a compared field differs,
 * and insert every unmatched item as a new entry. The builder methods copy fields from one input
 * object into a fresh record, and the save methods persist that record with visibility on. The
 * work goes through the repository singleton, and the class has no state of its own beyond its
 * single instance.
 */
package app.cache.disk.store.media.material.sync;

import android.content.Context;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.cache.disk.store.media.material.model.DiskEntry;
import app.cache.disk.store.media.material.model.DragMaterial;
import app.cache.disk.store.media.material.remote.model.DownloadItem;
import app.cache.disk.store.media.material.remote.model.DownloadType;
import app.cache.disk.store.media.material.remote.model.RemoteMaterial;
import app.data.disk.model.dao.disk.ReminderEntry;
import app.cache.dao.SolidMaterial;
import app.cache.dao.SolidMaterialRepository;

public final class BaseActivity {
    /**
     * Shared single instance; with no other fields, each call's data lives only in its arguments
     * and the repository.
     */
    public static final BaseActivity instance = new BaseActivity();

    @WorkerThread
    public final void refreshMaterials(Context context, Integer taskId, ArrayList<DiskEntry> diskEntries) {
        // Null or empty input means nothing is loaded or saved, so stored entries that are missing
        // from the list are never removed here.
        if (taskId == null || diskEntries == null || diskEntries.isEmpty()) {
            return;
        }
        int intValue = taskId.intValue();
        Iterable<ReminderEntry> storedEntries = SolidMaterialRepository.instance.loadMaterials(context, intValue);
        // Working on a copy lets matched items be removed without changing the caller's list.
        ArrayList<DiskEntry> pending = new ArrayList<>();
        pending.addAll(diskEntries);
        // Entries already stored are updated in place; whatever is left afterwards is inserted.
        Iterator<DiskEntry> pendingIterator = pending.iterator();
        while (pendingIterator.hasNext()) {
            DiskEntry diskEntry = pendingIterator.next();
            // Only id and path are compared: stored id 5 path "a" against incoming id 5 path "a"
            // writes nothing, while incoming path "b" rewrites path, task and time. Either way the
            // item leaves the pending list.
            for (ReminderEntry next : storedEntries) {
                if (next.getId() == diskEntry.getId()) {
                    if (!Intrinsics.areEqual(next.getPath(), diskEntry.getPath())) {
                        next.setPath(diskEntry.getPath());
                        next.setTaskId(intValue);
                        next.setTime(System.currentTimeMillis());
                        // Existing entries are saved with true; entries built from scratch below
                        // are saved with false.
                        SolidMaterialRepository.instance.saveEntry(context, next, true);
                    }
                    pendingIterator.remove();
                }
            }
        }
        // Items still pending had no stored entry with the same id, so each becomes a new entry
        // stamped with the current time.
        Iterator<DiskEntry> newIterator = pending.iterator();
        while (newIterator.hasNext()) {
            DiskEntry newEntry = newIterator.next();
            ReminderEntry reminderEntry = new ReminderEntry();
            reminderEntry.setId(newEntry.getId());
            reminderEntry.setPath(newEntry.getPath());
            reminderEntry.setTaskId(intValue);
            reminderEntry.setTime(System.currentTimeMillis());
            SolidMaterialRepository.instance.saveEntry(context, reminderEntry, false);
        }
    }

    @WorkerThread
    public final void saveMaterial(Context context, String source, RemoteMaterial material) {
        // Records saved through this path are always visible.
        boolean visible = true;
        SolidMaterialRepository.instance.saveMaterial(context, buildMaterial(visible, source, material));
    }

    /**
     * The creation time is the moment of building, while the material's own time goes into the
     * separate time field.
     */
    public final SolidMaterial buildMaterial(boolean visible, String source, RemoteMaterial material) {
        SolidMaterial solidMaterial = new SolidMaterial();
        solidMaterial.setMaterialId(material.getMaterialId());
        solidMaterial.setType(material.getType());
        solidMaterial.setName(material.getName());
        solidMaterial.setTime(material.getTime());
        solidMaterial.setPath(material.getPath());
        // Width and height both take the material's single size value.
        solidMaterial.setWidth(material.getSize());
        solidMaterial.setHeight(material.getSize());
        // Enum to stored code: TYPE_ONE gives 1, TYPE_TWO gives 2, TYPE_THREE gives 3, and any
        // other value, null included, gives 0.
        solidMaterial.setDownloadType(material.getDownloadType() == DownloadType.TYPE_ONE ? 1 : material.getDownloadType() == DownloadType.TYPE_TWO ? 2 : material.getDownloadType() == DownloadType.TYPE_THREE ? 3 : 0);
        solidMaterial.setSource(source);
        solidMaterial.setDescription(material.getDescription());
        solidMaterial.setSelected(material.isSelected());
        solidMaterial.setCreateTime(System.currentTimeMillis());
        solidMaterial.setVisible(visible);
        return solidMaterial;
    }

    @WorkerThread
    public final void saveDragMaterial(Context context, String source, DragMaterial material) {
        boolean visible = true;
        SolidMaterialRepository.instance.saveMaterial(context, buildDragMaterial(visible, source, material));
    }

    /**
     * The field mapping differs from buildMaterial: title becomes the name, the material's own
     * source goes into extra, the author goes into description, and the source argument fills the
     * source field.
     */
    public final SolidMaterial buildDragMaterial(boolean visible, String source, DragMaterial material) {
        SolidMaterial solidMaterial = new SolidMaterial();
        solidMaterial.setMaterialId(material.getId());
        solidMaterial.setType(material.getType());
        solidMaterial.setName(material.getTitle());
        solidMaterial.setTime(material.getTime());
        solidMaterial.setPath(material.getPath());
        solidMaterial.setExtra(material.getSource());
        solidMaterial.setWidth(material.getWidth());
        solidMaterial.setHeight(material.getHeight());
        solidMaterial.setDescription(material.getAuthor());
        solidMaterial.setSelected(material.isSelected());
        // The download type is copied as a number without any enum mapping.
        solidMaterial.setDownloadType(material.getDownloadType());
        solidMaterial.setSource(source);
        solidMaterial.setCreateTime(System.currentTimeMillis());
        solidMaterial.setVisible(visible);
        return solidMaterial;
    }

    @WorkerThread
    public final void syncMaterials(Context context, int taskId, ArrayList<DownloadItem> downloadItems) {
        // Only emptiness is checked, so the list must not be null.
        if (downloadItems.isEmpty()) {
            return;
        }
        // The task id is widened to long for the repository lookup and for the entries' task
        // field.
        long taskIdLong = taskId;
        Iterable<ReminderEntry> storedEntries = SolidMaterialRepository.instance.loadMaterials(context, taskIdLong);
        ArrayList<DownloadItem> pending = new ArrayList<>();
        pending.addAll(downloadItems);
        Iterator<DownloadItem> pendingIterator = pending.iterator();
        while (pendingIterator.hasNext()) {
            DownloadItem item = pendingIterator.next();
            for (ReminderEntry next : storedEntries) {
                if (next.getId() == item.getId()) {
                    // A difference in any one of path, name, url or item time rewrites all four
                    // fields, so a name-only change still refreshes the stored path and url.
                    if (!Intrinsics.areEqual(next.getPath(), item.getPath()) || !Intrinsics.areEqual(next.getName(), item.getName()) || !Intrinsics.areEqual(next.getUrl(), item.getUrl()) || !Intrinsics.areEqual(next.getItemTime(), item.getTime())) {
                        next.setPath(item.getPath());
                        next.setUrl(item.getUrl());
                        next.setItemTime(item.getTime());
                        next.setName(item.getName());
                        next.setTaskId(taskIdLong);
                        next.setTime(System.currentTimeMillis());
                        SolidMaterialRepository.instance.saveEntry(context, next, true);
                    }
                    pendingIterator.remove();
                }
            }
        }
        // Unmatched download items are inserted with all four fields, the task id and the current
        // time.
        Iterator<DownloadItem> newIterator = pending.iterator();
        while (newIterator.hasNext()) {
            DownloadItem downloadItem = newIterator.next();
            ReminderEntry reminderEntry = new ReminderEntry();
            reminderEntry.setId(downloadItem.getId());
            reminderEntry.setPath(downloadItem.getPath());
            reminderEntry.setUrl(downloadItem.getUrl());
            reminderEntry.setItemTime(downloadItem.getTime());
            reminderEntry.setName(downloadItem.getName());
            reminderEntry.setTaskId(taskIdLong);
            reminderEntry.setTime(System.currentTimeMillis());
            SolidMaterialRepository.instance.saveEntry(context, reminderEntry, false);
        }
    }

    /**
     * Single-item form of the sync: the first stored entry with a matching id is updated only if
     * its path changed, and otherwise a new entry is inserted.
     */
    @WorkerThread
    public final void updateMaterialPath(Context context, int materialId, String path, int taskId) {
        long taskIdLong = taskId;
        Iterator<ReminderEntry> it = SolidMaterialRepository.instance.loadMaterials(context, taskIdLong).iterator();
        boolean found = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ReminderEntry next = it.next();
            if (next.getId() == materialId) {
                found = true;
                if (!Intrinsics.areEqual(next.getPath(), path)) {
                    next.setPath(path);
                    next.setTaskId(taskIdLong);
                    next.setTime(System.currentTimeMillis());
                    SolidMaterialRepository.instance.saveEntry(context, next, true);
                }
                // Stopping at the first id match means any later stored entry with the same id is
                // left untouched.
                break;
            }
        }
        // A match counts as handled even when its path was unchanged and nothing was written.
        if (found) {
            return;
        }
        // Reached only when no stored entry for this task has the id, so the new entry is saved
        // with false.
        ReminderEntry reminderEntry = new ReminderEntry();
        reminderEntry.setId(materialId);
        reminderEntry.setPath(path);
        reminderEntry.setTaskId(taskIdLong);
        reminderEntry.setTime(System.currentTimeMillis());
        SolidMaterialRepository.instance.saveEntry(context, reminderEntry, false);
    }
}
