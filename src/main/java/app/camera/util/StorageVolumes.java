/*
 * Finds the device's mounted storage roots and their sizes, keeping the results in static fields.
 * getStoragePaths is the main entry: it returns a copy of a non-empty cached list, or else asks
 * getStorageVolumes for UsageRecord entries and records type 0 and type 1 paths. getStorageVolumes
 * looks up StorageManager methods by reflection once, lists volume paths, keeps those whose state
 * matches a decoded constant, and measures each with StatFs. When that gives nothing,
 * getStoragePaths falls back to environment variables and then to Environment's external storage
 * directory. refresh clears the cached paths first, so the next lookup starts again.
 */
package app.camera.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.cache.model2.UsageRecord;

public class StorageVolumes {
    /**
     * primaryPath and secondaryPath hold the last type 0 and type 1 path stored by
     * getStoragePaths; resetCache sets them to null, not back to the empty string.
     */
    public static String primaryPath = "";
    public static String secondaryPath = "";
    /**
     * A non-empty list here short-circuits getStoragePaths, which hands out copies, so callers
     * cannot change the cache through a returned list.
     */
    public static ArrayList<String> cachedPaths;
    /**
     * The method fields are resolved once under the class lock; if the lookup fails they stay null
     * and initialized still becomes true, so the lookup is not retried.
     */
    public static Method volumeListMethod;
    public static Method volumeStateMethod;
    public static boolean initialized;
    /**
     * usageRecords is filled in place by each volume scan that reaches its end; the list object is
     * created once in the static initializer.
     */
    public static List<UsageRecord> usageRecords;

    static {
        StringDecoder.decode("");
        volumeListMethod = null;
        volumeStateMethod = null;
        initialized = false;
        usageRecords = new ArrayList<>();
    }

    public static boolean isExistingDirectory(String path) {
        // an unset environment variable gives null
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.exists() && dir.isDirectory();
    }

    /**
     * The block count is cast to long before multiplying to avoid int overflow: 2,000,000 blocks
     * of 4096 bytes is about 8.2 billion, past the int range. Any failure, including a bad path,
     * yields 0, which getStoragePaths uses to reject a candidate.
     */
    public static long getTotalBytes(String path) {
        try {
            StatFs stat = new StatFs(path);
            return (long) stat.getBlockCount() * stat.getBlockSize();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same long multiplication as getTotalBytes, but counting only available blocks; a failure
     * again gives 0.
     */
    public static long getAvailableBytes(String path) {
        try {
            StatFs stat = new StatFs(path);
            return (long) stat.getAvailableBlocks() * stat.getBlockSize();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only the path fields are cleared; usageRecords and the resolved methods are left as they
     * are.
     */
    public static void resetCache() {
        primaryPath = null;
        secondaryPath = null;
        cachedPaths = null;
    }

    /**
     * Without the volume-list feature, the cache stays empty and is filled on the next
     * getStoragePaths call instead.
     */
    public static void refresh(Context context) {
        resetCache();
        if (DeviceFeatures.hasVolumeListApi) {
            getStoragePaths(context);
        }
    }

    public static ArrayList<String> getStoragePaths(Context context) {
        // An empty cache counts as unset, so a scan that found nothing is run again on every call.
        if (cachedPaths != null && !cachedPaths.isEmpty()) {
            return new ArrayList<>(cachedPaths);
        }
        ArrayList<String> storagePaths = new ArrayList<>();
        List<UsageRecord> volumes = getStorageVolumes(context);
        // A null or empty volume list both lead to the environment-variable fallback.
        if (volumes == null || volumes.isEmpty()) {
            String primary = System.getenv(StringDecoder.decode(""));
            if (isExistingDirectory(primary)) {
                storagePaths.add(primary);
                primaryPath = primary;
            }
            String secondaryPaths = System.getenv(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(secondaryPaths)) {
                // Only the first entry of the split list is tried; it is skipped if it is not a
                // directory, reports zero total bytes, or equals the primary path.
                String[] paths = secondaryPaths.split(StringDecoder.decode(""));
                if (paths.length > 0) {
                    String potentialSecondary = paths[0];
                    if (isExistingDirectory(potentialSecondary) && getTotalBytes(potentialSecondary) > 0 && !TextUtils.equals(primary, potentialSecondary)) {
                        storagePaths.add(potentialSecondary);
                        secondaryPath = potentialSecondary;
                    }
                }
            }
            // This last resort runs only when neither environment variable produced a path, and it
            // stores the directory as secondaryPath.
            if (storagePaths.size() <= 0 && TextUtils.equals(StringDecoder.decode(""), Environment.getExternalStorageState())) {
                secondaryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                storagePaths.add(secondaryPath);
            }
        } else {
            // Records are taken in list order, so if several share a type, each is added but the
            // field keeps the later one.
            for (UsageRecord usageRecord : volumes) {
                if (usageRecord.type == 0) {
                    String primaryPathIfApplicable = usageRecord.path;
                    if (!TextUtils.isEmpty(primaryPathIfApplicable)) {
                        primaryPath = primaryPathIfApplicable;
                        storagePaths.add(primaryPathIfApplicable);
                    }
                } else if (usageRecord.type == 1) {
                    String secondaryPathIfApplicable = usageRecord.path;
                    if (!TextUtils.isEmpty(secondaryPathIfApplicable)) {
                        secondaryPath = usageRecord.path;
                        storagePaths.add(secondaryPathIfApplicable);
                    }
                }
            }
        }
        // update cache
        if (cachedPaths == null) {
            cachedPaths = new ArrayList<>(storagePaths);
        } else {
            // The existing cache list is reused and its contents replaced by the new result.
            cachedPaths.clear();
            cachedPaths.addAll(storagePaths);
        }
        return storagePaths;
    }


    /**
     * Returns null, not an empty list, when the context, the service, the methods or the volume
     * array are missing; getStoragePaths treats null and empty alike.
     */
    public static List<UsageRecord> getStorageVolumes(Context context) {
        if (context == null) {
            return null;
        }
        StorageManager sm = (StorageManager) context.getSystemService(StringDecoder.decode(""));
        if (sm == null) {
            return null;
        }
        // Resolve the StorageManager methods once via reflection
        synchronized (StorageVolumes.class) {
            if (!initialized) {
                try {
                    Class<?> storageClass = sm.getClass();
                    // The first looked-up method is only made accessible, not stored; if that
                    // lookup throws, the rest of the try is skipped and both fields stay null.
                    storageClass.getMethod(StringDecoder.decode("")).setAccessible(true);
                    volumeListMethod = storageClass.getMethod(StringDecoder.decode(""));
                    volumeListMethod.setAccessible(true);
                    volumeStateMethod = storageClass.getMethod(StringDecoder.decode(""), new Class[]{String.class});
                    volumeStateMethod.setAccessible(true);
                } catch (Exception e) {
                }
                initialized = true;
            }
        }
        if (volumeListMethod == null) {
            return null;
        }
        String[] volumes = null;
        try {
            volumes = (String[]) volumeListMethod.invoke(sm, new Object[0]);
        } catch (Exception e) {
        }
        if (volumes == null) {
            return null;
        }
        for (int pos = 0; pos < volumes.length; pos++) {
        }
        if (volumeStateMethod == null) {
            return null;
        }
        String extPath = null;
        try {
            // extPath is only used on devices without removable-storage support, where the volume
            // equal to it is type 0 and every other one is type 1.
            if (TextUtils.equals(StringDecoder.decode(""), Environment.getExternalStorageState())) {
                File extDir = Environment.getExternalStorageDirectory();
                if (extDir != null) {
                    extPath = extDir.getAbsolutePath();
                }
            }
        } catch (Exception e) {
        }
        List<UsageRecord> rVolumes = new ArrayList<>();
        for (int pos2 = 0; pos2 < volumes.length; pos2++) {
            if (!TextUtils.isEmpty(volumes[pos2])) {
                // A failure for one volume, in the state query or in StatFs, only drops that
                // volume from the result.
                try {
                    String path = volumes[pos2];
                    String state = (String) volumeStateMethod.invoke(sm, path);
                    // Only volumes whose reported state equals the decoded constant are measured
                    // and kept.
                    if (StringDecoder.decode("").equals(state)) {
                        int type;
                        if (DeviceFeatures.isRemovableStorageSupported()) {
                            type = Environment.isExternalStorageRemovable(new File(path)) ? 1 : 0;
                        } else {
                            type = TextUtils.equals(path, extPath) ? 0 : 1;
                        }
                        StatFs stat = new StatFs(path);
                        long total = (long) stat.getBlockSize() * stat.getBlockCount();
                        long free = (long) stat.getAvailableBlocks() * stat.getBlockSize();
                        rVolumes.add(new UsageRecord(context, path, type, total, free));
                    }
                } catch (Exception e) {
                }
            }
        }
        // Early null returns skip this step, so usageRecords keeps the previous scan's records in
        // those cases.
        usageRecords.clear();
        usageRecords.addAll(rVolumes);
        return rVolumes;
    }


}
