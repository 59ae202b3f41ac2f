package app.camera.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import DefaultSource.collections.CacheIndex;
import DefaultSource.io.FileUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;
import kotlin.text.StringsKt;
import app.base.common.StringDecoder;
import app.camera.base.common.feature.editor.graphics.data.AppContextHolder2;
import app.camera.base.common.io.cache.model.CacheEntry;
import app.camera.base.common.io.cache.model.CacheTarget;
import app.camera.base.common.io.storage.StorageMode;
import app.camera.base.common.layer.Analytics;
import app.model.imagelayer.PageData;
import app.graphics.bitmap.BitmapUtils;

/**
 * 用于存储数据
 */
public final class CacheHolder {
    private static final String STORAGE_DIR = StringDecoder.decode("");


    public static final Companion instance;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        instance = new Companion(null);
    }

    public static final class Companion {
        static final String WORK_DIR_NAME = StringDecoder.decode("");

        static final String IMAGE_FILE_NAME = StringDecoder.decode("");

        static final String TEXT_FILE_NAME = StringDecoder.decode("");

        static final String ENTRY_FILE_NAME = StringDecoder.decode("");

        static final String DATE_PATTERN = StringDecoder.decode("");

        static final String NAME_PREFIX = StringDecoder.decode("");

        static final String ZIP_NAME_SUFFIX = StringDecoder.decode("");

        static final String NAME_DELIMITER = StringDecoder.decode("");

        // Bit 8 of the mask means no format was given, so WEBP is used.
        public static void saveBitmapDefault(Companion companion, String dir, Bitmap bitmap, String fileName, Bitmap.CompressFormat compressFormat, int mask, Object unused) {
            if ((mask & 8) != 0) {
                compressFormat = Bitmap.CompressFormat.WEBP;
            }
            companion.saveBitmap(dir, bitmap, fileName, compressFormat);
        }

        public Companion() {
        }

        public final String newFileName() {
            return NAME_PREFIX + timestamp();
        }

        public final String getStorageDir(String path) {
            String storageDirectory;
            if (!StorageMode.isExternal()) {
                return CameraApp.Companion.showIndicatorView().getFilesDir().getPath() + File.separator + path;
            }
            if (!Intrinsics.areEqual(StringDecoder.decode(""), Environment.getExternalStorageState())) {
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StringBuilder sb = new StringBuilder();
                File externalCacheDir = CameraApp.Companion.showIndicatorView().getExternalCacheDir();
                sb.append((Object) (externalCacheDir == null ? null : externalCacheDir.getPath()));
                sb.append(File.separator);
                sb.append(path);
                storageDirectory = sb.toString();
            } else {
                storageDirectory = Environment.getExternalStorageDirectory().getPath() + File.separator + path;
            }
            return storageDirectory;
        }

        public final void saveBitmap(String dir, Bitmap bitmap, String fileName, Bitmap.CompressFormat compressFormat) {
            if (dir != null && fileName != null && bitmap != null) {
                File file = new File(dir + File.separator + fileName);
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    if (bitmap.compress(compressFormat, 80, fileOutputStream)) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        // Clears a directory recursively; the path itself is removed only when deleteSelf is set.
        public final void showIndicatorView(String path, boolean deleteSelf) {
            if (!TextUtils.isEmpty(path)) {
                try {
                    File file = new File(path == null ? "" : path);
                    if (file.isDirectory()) {
                        File[] children = file.listFiles();
                        if (children != null) {
                            for (File child : children) {
                                CacheHolder.instance.showIndicatorView(child == null ? "" : child.getAbsolutePath(), true);
                            }
                        }
                    }
                    if (!deleteSelf) {
                        return;
                    }
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        File[] remaining = file.listFiles();
                        if (remaining == null || remaining.length == 0) {
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final void zipDir(String sourcePath, String targetPath) {
            if (sourcePath != null && targetPath != null) {
                try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(new File(targetPath + ZIP_NAME_SUFFIX)))) {
                    File file = new File(sourcePath);
                    String parent = file.getParent();
                    addToZip(parent == null ? null : parent + File.separator, file.getName(), zipOutputStream);
                    zipOutputStream.finish();
                    zipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final List<CacheEntry> listEntries() {
            String storageDir = getStorageDir(CacheHolder.STORAGE_DIR);
            if (storageDir == null) {
                return null;
            }
            File file = new File(storageDir);
            if (!file.exists()) {
                return null;
            }
            if (file.isDirectory()) {
                File[] entryDirs = file.listFiles();
                ArrayList entries = new ArrayList();
                if (entryDirs != null) {
                    for (File entryDir : entryDirs) {
                        if (entryDir != null && entryDir.isDirectory()) {
                            String configPath = entryDir.getAbsolutePath() + File.separator + IMAGE_FILE_NAME;
                            String imagePath = entryDir.getAbsolutePath() + File.separator + ENTRY_FILE_NAME;
                            if (new File(configPath).exists() && new File(imagePath).exists()) {
                                CacheEntry cacheEntry = new CacheEntry();
                                String path = entryDir.getPath();
                                if (StringsKt.contains(path, NAME_DELIMITER, false)) {
                                    String substring = path.substring(StringUtils.lastIndexOf(path, NAME_DELIMITER, 0, false, 6, null) + 1);
                                    Intrinsics.checkNotNull(substring, StringDecoder.decode(""));
                                    cacheEntry.setDir(substring);
                                }
                                cacheEntry.setConfigPath(configPath);
                                cacheEntry.setImagePath(imagePath);
                                entries.add(cacheEntry);
                            }
                        }
                    }
                }
                try {
                    CacheIndex.saveList(entries);
                } catch (Exception unused) {
                }
                return entries;
            }
            return null;
        }

        public final String buildPath(String name) {
            String rootDir = ensureDir(getStorageDir(CacheHolder.STORAGE_DIR));
            if (rootDir == null) {
                return null;
            }
            String rootPrefix = rootDir + File.separator;
            if (rootPrefix == null) {
                return null;
            }
            String workPrefix = rootPrefix + WORK_DIR_NAME;
            return workPrefix == null ? null : workPrefix + "_" + name;
        }

        public final void writeTarget(CacheTarget target, boolean applyTint) {
            String targetDir;
            String entryPath;
            String builtPath;
            if (target != null) {
                String rootDir = ensureDir(getStorageDir(CacheHolder.STORAGE_DIR));
                if (rootDir == null) {
                    return;
                }
                boolean storageIsExternal = StorageMode.isExternal();
                String rootPrefix = rootDir + File.separator;
                if (!storageIsExternal) {
                    AppContextHolder2 contextHolder = target.showIndicatorView;
                    if (contextHolder == null) {
                        builtPath = buildPath(String.valueOf(System.currentTimeMillis()));
                    } else {
                        builtPath = buildPath(contextHolder.getKey());
                    }
                    targetDir = builtPath;
                } else {
                    targetDir = ensureDir(rootPrefix + newFileName());
                }
                if (targetDir == null) {
                    entryPath = null;
                } else {
                    entryPath = targetDir + File.separator;
                    if (entryPath == null) {
                        entryPath = null;
                    } else {
                        entryPath = entryPath + ENTRY_FILE_NAME;
                    }
                }
                target.dir = entryPath;
                // Outside external storage the folder is reused, so its old files are removed first.
                if (!storageIsExternal) {
                    File[] oldFiles = new File(targetDir == null ? "" : targetDir).listFiles();
                    if (oldFiles != null) {
                        for (File oldFile : oldFiles) {
                            if (oldFile != null) {
                                oldFile.delete();
                            }
                        }
                    }
                }
                String workDir = ensureDir(targetDir + File.separator + WORK_DIR_NAME);
                saveBitmap(targetDir, target.bitmap, IMAGE_FILE_NAME, Bitmap.CompressFormat.JPEG);
                writeFile(workDir, TEXT_FILE_NAME, target.text);
                PageData page = target.page;
                Bitmap bitmap = page == null ? null : page.bitmap;
                PageData page2 = target.page;
                saveBitmapDefault(this, workDir, bitmap, page2 == null ? null : page2.fileName, null, 8, null);
                PageData page3 = target.page;
                if (page3 != null) {
                    Iterable pageItems = page3.analytics;
                    if (pageItems != null) {
                        for (Analytics analytics : (Iterable<Analytics>) pageItems) {
                            Companion companion = CacheHolder.instance;
                            saveBitmapDefault(companion, workDir, analytics == null ? null : analytics.bitmap, analytics == null ? null : analytics.name, null, 8, null);
                        }
                    }
                }
                Iterable iterable = target.items;
                if (iterable != null) {
                    for (Analytics analytics2 : (Iterable<Analytics>) iterable) {
                        Iterable children = analytics2.children;
                        if (children != null) {
                            for (Analytics child : (Iterable<Analytics>) children) {
                                Companion companion2 = CacheHolder.instance;
                                saveBitmapDefault(companion2, workDir, child == null ? null : child.bitmap, child == null ? null : child.name, null, 8, null);
                            }
                        }
                        if (!applyTint || analytics2.showIndicatorView.type != 1) {
                            Companion companion3 = CacheHolder.instance;
                            saveBitmapDefault(companion3, workDir, analytics2 == null ? null : analytics2.bitmap, analytics2 == null ? null : analytics2.name, null, 8, null);
                        } else {
                            int color2 = ContextCompat.getColor(CameraApp.Companion.showIndicatorView(), R.color.ka);
                            Companion companion4 = CacheHolder.instance;
                            Bitmap tint = BitmapUtils.tint(analytics2 == null ? null : analytics2.bitmap, color2);
                            saveBitmapDefault(companion4, workDir, tint, analytics2 == null ? null : analytics2.name, null, 8, null);
                        }
                    }
                }
                zipDir(workDir, targetDir + File.separator + WORK_DIR_NAME);
                showIndicatorView(workDir, true);
            }
        }

        public final String ensureDir(String path) {
            if (path == null) {
                return null;
            }
            if (!Intrinsics.areEqual(StringDecoder.decode(""), Environment.getExternalStorageState())) {
                return null;
            }
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        }

        @SuppressLint({"SimpleDateFormat"})
        public final String timestamp() {
            return new SimpleDateFormat(DATE_PATTERN).format(new Date());
        }

        public final void addToZip(String parentPath, String name, ZipOutputStream zipOutputStream) {
            if (zipOutputStream != null && parentPath != null && name != null) {
                try {
                    File file = new File(parentPath + name);
                    if (file.isFile()) {
                        ZipEntry zipEntry = new ZipEntry(name);
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            zipOutputStream.putNextEntry(zipEntry);
                            byte[] buffer = new byte[2048];
                            for (int read = fileInputStream.read(buffer); read != -1; read = fileInputStream.read(buffer)) {
                                zipOutputStream.write(buffer, 0, read);
                            }
                            zipOutputStream.closeEntry();
                        }
                        return;
                    }
                    String[] list = file.list();
                    // Directories without listed children still get an entry of their own.
                    if (list == null || list.length == 0) {
                        zipOutputStream.putNextEntry(new ZipEntry(name + File.separator));
                        zipOutputStream.closeEntry();
                    }
                    if (list != null) {
                        for (String childName : list) {
                            CacheHolder.instance.addToZip(parentPath + name + File.separator, childName, zipOutputStream);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public final void writeFile(String dir, String fileName, String text) {
            if (dir != null && fileName != null && text != null) {
                File file = new File(dir + File.separator + fileName);
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            FileUtils.writeText$default(file, text, null, 2, null);
                            return;
                        }
                        return;
                    } catch (IOException unused) {
                        return;
                    }
                } else {
                    FileUtils.writeText$default(file, text, null, 2, null);
                }
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
