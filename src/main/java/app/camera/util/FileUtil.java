package app.camera.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.filter.camera.common.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lib.utils.common.io.FileDeleter;

import app.shell.util.DialogManager;
import app.base.common.StringDecoder;

public class FileUtil {
    static {
        StringDecoder.decode("");
    }

    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    public static boolean pathExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return fileExists(new File(path));
    }

    public static boolean ensureDirectory(String path) {
        return ensureDirectory(path, false);
    }

    public static boolean ensureDirectory(File file) {
        if (!file.exists() || !file.isDirectory()) {
            return file.mkdirs();
        }
        return true;
    }

    public static boolean ensureDirectory(String path, boolean overwrite) {
        File file = new File(path);
        if (pathExists(path) && !isDirectoryPath(path)) {
            if (!overwrite) {
                return false;
            }
            delete(file);
        }
        try {
            file.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileExists(file);
    }

    public static void clearAppData(Context context) {
        try {
            File file = getAppDataDir(context);
            if (file.exists()) {
                FileDeleter.deleteDirectory(file);
            }
        } catch (Exception e) {
        }
    }

    public static String readInternalFile(Context context, String name, long maxSize) {
        BufferedReader reader = null;
        try {
            File file = context.getFileStreamPath(name);
            if (!file.exists() || (maxSize > 0 && file.length() > maxSize)) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static void deleteInternalFile(Context context, String name) {
        try {
            File file = context.getFileStreamPath(name);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    public static FileOutputStream openOutputStream(Context context, String path) throws Exception {
        String externalStoragePath = DialogManager.getSecondary().getLabel();
        if (isOnPrimaryStorage(path)) {
            if (TextUtils.isEmpty(externalStoragePath)) {
                throw new MediaException();
            }
            ContentResolver contentResolver = context.getContentResolver();
            DocumentFile documentFile = getDocumentFile(context, path);
            if (documentFile.exists()) {
                return (FileOutputStream) contentResolver.openOutputStream(documentFile.getUri());
            }
            File file = new File(path);
            return (FileOutputStream) contentResolver.openOutputStream(createDocument(context, getDocumentUri(file.getParent()), getMimeType(path), file.getName()));
        } else {
            return new FileOutputStream(path);
        }
    }

    public static boolean isOnPrimaryStorage(String externalPath) {
        if (!DialogManager.getSecondary().isEnabled()) {
            return false;
        }
        String primaryPath = StorageVolumes.primaryPath;
        return !TextUtils.isEmpty(externalPath) && !TextUtils.isEmpty(primaryPath) && (externalPath.startsWith(primaryPath) || externalPath.indexOf(primaryPath) >= 0);
    }

    public static String getFileName(String path, boolean trimTrailingSlash) {
        int index = path.lastIndexOf('/');
        if (index != -1 && !TextUtils.equals(path, StringDecoder.decode(""))) {
            if (index == 0 && path.length() > 1) {
                return path.substring(1);
            }
            if (index == path.length() - 1 && trimTrailingSlash) {
                return getFileName(path.substring(0, path.length() - 1), trimTrailingSlash);
            }
            path = path.substring(index + 1);
        }
        return path;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode(""));
    }

    public static void writeToFile(Context context, String text, String fileName) {
        OutputStreamWriter outputStreamWriter = null;
        try {
            File file = context.getFileStreamPath(fileName);
            if (file.exists()) {
                file.delete();
            }
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file));
            outputStreamWriter.write(text);
        } catch (Exception e) {
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static final boolean isDirectoryPath(String path) {
        if (pathExists(path)) {
            return new File(path).isDirectory();
        }
        return false;
    }

    public static boolean copyPath(Context context, String srcFile, String destFile) throws Exception {
        if (DeviceFeatures.hasApi21 && (isOnPrimaryStorage(srcFile) || isOnPrimaryStorage(destFile))) {
            if (TextUtils.isEmpty(DialogManager.getSecondary().getLabel())) {
                throw new MediaException();
            } else if (!copyDirectory(context, srcFile, destFile)) {
                throw new MediaException();
            } else {
                return true;
            }
        } else {
            return copyLocal(srcFile, destFile);
        }
    }

    public static boolean createDirectory(Context context, String parentPath, String name) throws Exception {
        if (DeviceFeatures.hasApi21 && isOnPrimaryStorage(parentPath)) {
            if (TextUtils.isEmpty(DialogManager.getSecondary().getLabel())) {
                throw new MediaException();
            }
            DocumentFile documentFile = DocumentFile.fromSingleUri(context, createDocumentUri(context, getDocumentUri(parentPath), name));
            if (!documentFile.exists()) {
                throw new MediaException();
            }
            return true;
        } else {
            return ensureDirectory(new File(parentPath, name));
        }
    }

    public static byte[] readBytes(String filePath) throws IOException {
        File file = new File(filePath);
        long length = file.length();
        if (length > Integer.MAX_VALUE) {
            System.out.println(StringDecoder.decode(""));
            return null;
        }
        FileInputStream is = new FileInputStream(file);
        byte[] bytes = new byte[((int) length)];
        int delta = 0;
        while (delta < bytes.length) {
            int count = is.read(bytes, delta, bytes.length - delta);
            if (count < 0) {
                break;
            }
            delta += count;
        }
        if (delta != bytes.length) {
            throw new IOException(new StringBuilder(StringDecoder.decode("")).append(file.getName()).toString());
        }
        is.close();
        return bytes;
    }

    @TargetApi(21)
    public static Uri getDocumentUri(String pathName) {
        Uri treeUri = Uri.parse(DialogManager.getSecondary().getLabel());
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri) + getRelativePath(pathName));
    }

    @TargetApi(21)
    public static boolean copyDirectory(Context context, String srcPath, String dstPath) throws Exception {
        File srcFile = new File(srcPath);
        if (srcFile.isFile()) {
            return copyFile(context, srcPath, dstPath);
        }
        File dstFile = new File(dstPath);
        if (!dstFile.exists()) {
            if (isOnPrimaryStorage(dstPath)) {
                createDocumentUri(context, getDocumentUri(dstFile.getParent()), getFileName(dstPath, true));
            } else {
                ensureDirectory(new File(dstPath));
            }
        }
        File[] subFiles = srcFile.listFiles();
        if (subFiles != null) {
            for (File subFile : subFiles) {
                if (subFile.isFile()) {
                    if (!copyFile(context, subFile.getAbsolutePath(), new File(dstPath, subFile.getName()).getAbsolutePath())) {
                        return false;
                    }
                } else if (subFile.isDirectory()) {
                    copyDirectory(context, subFile.getAbsolutePath(), new File(dstPath, subFile.getName()).getAbsolutePath());
                }
            }
            return true;
        }
        return false;
    }

    public static String getRelativePath(String absolutePath) {
        String result = null;
        if (!TextUtils.isEmpty(absolutePath)) {
            result = absolutePath.substring(absolutePath.indexOf(absolutePath) + StorageVolumes.primaryPath.length());
        }
        return result;
    }

    public static File getAppDataDir(Context context) {
        File file = new File(context.getApplicationInfo().dataDir + File.separator + context.getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getDcimSubDir(String dirName) {
        File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM))).append(dirName).toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String getDcimPath(String dirName) {
        return getDcimSubDir(dirName).getAbsolutePath();
    }

    @NonNull
    public static File getDcimDirectory() {
        File dir = new File(new StringBuilder(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM))).append(StringDecoder.decode("")).toString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getDefaultDirPath(Context context) {
        File defaultDir;
        if (StorageVolumes.primaryPath == null || !DialogManager.getSecondary().isEnabled()) {
            defaultDir = getDcimDirectory();
        } else {
            defaultDir = getPrimaryCameraDir(context);
            if (defaultDir == null) {
                DialogManager.getSecondary().setEnabled(false);
                defaultDir = getDcimDirectory();
            }
        }
        if (!defaultDir.exists() && !defaultDir.mkdirs()) {
            return null;
        }
        return new File(new StringBuilder(String.valueOf(defaultDir.getPath())).append(File.separator).append(StringDecoder.decode("")).toString()).getAbsolutePath();
    }

    public static String getUniqueFilePath(Context context, String format) {
        File dir;
        if (StorageVolumes.primaryPath == null || !DialogManager.getSecondary().isEnabled()) {
            dir = getDcimDirectory();
        } else {
            dir = getPrimaryCameraDir(context);
            if (dir == null) {
                DialogManager.getSecondary().setEnabled(false);
                dir = getDcimDirectory();
            }
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String dateString = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
        int i = 0;
        // Counts up until a file name that is not taken yet is found
        File file = new File(dir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(0) + format);
        while (file.exists()) {
            i++;
            file = new File(dir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(i) + format);
        }
        return file.getAbsolutePath();
    }

    public static String getUniqueDcimDirPath(String prefix) {
        File dir = getDcimSubDir(prefix);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String dateString = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
        int i = 0;
        String suffix = StringDecoder.decode("");
        File file = new File(dir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(0) + suffix);
        while (file.exists()) {
            i++;
            file = new File(dir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(i) + suffix);
        }
        return file.getAbsolutePath();
    }

    public static String getUniqueImagePath(Context context, String format) {
        File dir;
        if (StorageVolumes.primaryPath == null || !DialogManager.getSecondary().isEnabled()) {
            dir = getDcimDirectory();
        } else {
            dir = getPrimaryCameraDir(context);
            if (dir == null) {
                DialogManager.getSecondary().setEnabled(false);
                dir = getDcimDirectory();
            }
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String dateString = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
        int i = 0;
        File file = new File(dir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(0) + format);
        while (file.exists()) {
            i++;
            file = new File(dir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(i) + format);
        }
        return file.getAbsolutePath();
    }

    public static String getUniqueCachePath(Context context, String format) {
        File cacheDir;
        File externalCacheDir = !isExternalStorageMounted() ? null : context.getExternalCacheDir();
        if (externalCacheDir == null) {
            cacheDir = context.getCacheDir();
        } else {
            cacheDir = externalCacheDir;
        }
        File cacheFile = new File(cacheDir.getPath() + File.separator + StringDecoder.decode(""));
        if (cacheFile.exists() || cacheFile.mkdir()) {
            String dateString = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
            int i = 0;
            File file = new File(cacheFile.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(0) + format);
            while (file.exists()) {
                i++;
                file = new File(cacheFile.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(i) + format);
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    public static String createUniqueFileInAppDir(Context context, String format) {
        int i = 0;
        File cacheDir = getAppDataDir(context);
        if (cacheDir.exists() || cacheDir.mkdirs()) {
            String dateString = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());
            File file = new File(cacheDir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(0) + format);
            while (file.exists()) {
                i++;
                file = new File(cacheDir.getPath() + File.separator + StringDecoder.decode("") + dateString + StringDecoder.decode("") + String.valueOf(i) + format);
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    public static String getCacheDirPath(Context context) {
        File cacheFile;
        File cacheDir = !isExternalStorageMounted() ? null : context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheFile = context.getCacheDir();
        } else {
            cacheFile = cacheDir;
        }
        File tempDir = new File(cacheFile.getPath() + File.separator + StringDecoder.decode(""));
        if (!tempDir.exists()) {
            if (!tempDir.mkdir()) {
                return null;
            }
        }
        return tempDir.getAbsolutePath();
    }

    @TargetApi(21)
    public static Uri createDocumentUri(Context context, Uri parentUri, String displayName) {
        Uri result = null;
        try {
            result = DocumentsContract.createDocument(context.getContentResolver(), parentUri, StringDecoder.decode(""), displayName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    @TargetApi(21)
    public static Uri createDocument(Context context, Uri parentUri, String mimeType, String displayName) {
        Uri result = null;
        try {
            result = DocumentsContract.createDocument(context.getContentResolver(), parentUri, mimeType, displayName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isTreeUri(Uri uri) {
        List<String> paths = uri.getPathSegments();
        if (paths.size() < 2 || !StringDecoder.decode("").equals(paths.get(0))) {
            return false;
        }
        return true;
    }

    @TargetApi(21)
    public static boolean isRootTreeUri(Uri uri) {
        if (isTreeUri(uri)) {
            String[] fields = DocumentsContract.getTreeDocumentId(uri).split(StringDecoder.decode(""));
            if (fields.length == 1 && !StringDecoder.decode("").equalsIgnoreCase(fields[0])) {
                return true;
            }
        }
        return false;
    }

    public static void setStoragePath(String path) {
        DialogManager.getSecondary().setLabel(path);
    }

    public static boolean deleteFile(Context context, String path) throws Exception {
        if (DeviceFeatures.hasApi21 && isOnPrimaryStorage(path)) {
            if (TextUtils.isEmpty(DialogManager.getSecondary().getLabel())) {
                throw new MediaException();
            } else if (getDocumentFile(context, path).delete()) {
                return true;
            } else {
                throw new MediaException();
            }
        } else {
            return new File(path).delete();
        }
    }

    public static boolean delete(File file) {
        boolean success = true;
        if (!fileExists(file)) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] subFiles = file.listFiles();
        if (subFiles != null) {
            for (File subFile : subFiles) {
                success &= delete(subFile);
            }
        }
        return file.delete() & success;
    }

    public static long getAvailableSpace() {
        String state = Environment.getExternalStorageState();
        if (StringDecoder.decode("").equals(state)) {
            return -2;
        }
        if (!StringDecoder.decode("").equals(state)) {
            return -1;
        }
        String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        File dcim = new File(dcimPath);
        dcim.mkdirs();
        if (!dcim.isDirectory() || !dcim.canWrite()) {
            return -1;
        }
        try {
            StatFs stats = new StatFs(dcimPath);
            return ((long) stats.getBlockSize()) * ((long) stats.getAvailableBlocks());
        } catch (Exception e) {
            return -3;
        }
    }

    @TargetApi(16)
    public static void putImageSize(ContentValues values, int w, int h) {
        if (DeviceFeatures.hasApi16) {
            values.put(StringDecoder.decode(""), Integer.valueOf(w));
            values.put(StringDecoder.decode(""), Integer.valueOf(h));
        }
    }

    public static boolean copyLocal(String srcDirName, String destDirName) throws Exception {
        File srcDir = new File(srcDirName);
        File destDir = new File(destDirName);
        if (srcDir.isFile()) {
            return copyFileContents(srcDir, destDir);
        }
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File[] listFiles = srcDir.listFiles();
        if (listFiles == null) {
            return false;
        }
        for (File file : listFiles) {
            if (file.isFile()) {
                if (!copyFileContents(new File(file.getPath()), new File(new StringBuilder(String.valueOf(destDirName)).append(StringDecoder.decode("")).append(file.getName()).toString()))) {
                    return false;
                }
            } else if (file.isDirectory()) {
                copyLocal(file.getPath(), new StringBuilder(String.valueOf(destDirName)).append(StringDecoder.decode("")).append(file.getName()).toString());
            }
        }
        return true;
    }

    public static Uri toUri(String path) {
        File file = new File(path);
        if (isOnPrimaryStorage(path)) {
            return getDocumentUri(path);
        }
        return Uri.fromFile(file);
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{filePath}, null);
            if (c != null && c.moveToFirst()) {
                try {
                    int id = c.getInt(c.getColumnIndex(StringDecoder.decode("")));
                    return Uri.withAppendedPath(Uri.parse(StringDecoder.decode("")), "" + id);
                } catch (Exception e) {
                    return null;
                }
            }
            // Not indexed yet: register the file with the media store
            return insertImage(context, imageFile, filePath);
        } catch (Exception e) {
            return insertImage(context, imageFile, filePath);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public static Uri insertImage(Context context, File imageFile, String absolutePath) {
        if (imageFile.exists()) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), absolutePath);
            try {
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @TargetApi(21)
    public static DocumentFile getDocumentFile(Context context, String fileName) {
        return DocumentFile.fromSingleUri(context, getDocumentUri(fileName));
    }

    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (StringDecoder.decode("").equals(extension) && StringDecoder.decode("").equals(type)) {
                type = StringDecoder.decode("");
            }
        }
        return type;
    }

    @TargetApi(21)
    public static boolean copyFile(Context context, String srcFile, String destFile) throws Exception {
        ContentResolver contentResolver = context.getContentResolver();
        File file = new File(destFile);
        FileOutputStream fileOutputStream;
        if (isOnPrimaryStorage(destFile)) {
            DocumentFile documentFile = getDocumentFile(context, destFile);
            if (!documentFile.exists()) {
                fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(createDocument(context, getDocumentUri(file.getParent()), getMimeType(destFile), file.getName()));
            } else {
                fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(documentFile.getUri());
            }
        } else {
            file.createNewFile();
            fileOutputStream = new FileOutputStream(destFile);
        }
        return copyChannel(isOnPrimaryStorage(srcFile) ? (FileInputStream) contentResolver.openInputStream(getDocumentUri(srcFile)) : new FileInputStream(srcFile), fileOutputStream);
    }

    /**
     * Copies the whole source channel in chunks of at most 2 MiB and closes both streams.
     */
    @TargetApi(21)
    public static boolean copyChannel(FileInputStream source, FileOutputStream destination) throws Exception {
        FileChannel inputStrChannel = source.getChannel();
        FileChannel outputStrChannel = destination.getChannel();
        int arraySize = 2097152;
        while (inputStrChannel.position() != inputStrChannel.size()) {
            if (inputStrChannel.size() - inputStrChannel.position() < ((long) arraySize)) {
                arraySize = (int) (inputStrChannel.size() - inputStrChannel.position());
            } else {
                arraySize = 2097152;
            }
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(arraySize);
            inputStrChannel.read(byteBuffer);
            byteBuffer.flip();
            outputStrChannel.write(byteBuffer);
            outputStrChannel.force(false);
        }
        inputStrChannel.close();
        outputStrChannel.close();
        source.close();
        destination.close();
        return true;
    }

    public static boolean copyFileContents(File srcFile, File destFile) throws Exception {
        return copyChannel(new FileInputStream(srcFile), new FileOutputStream(destFile));
    }

    @Nullable
    public static File getPrimaryCameraDir(Context context) {
        try {
            String primaryPath = StorageVolumes.primaryPath;
            File targetFile = new File(primaryPath + File.separator + Environment.DIRECTORY_DCIM + StringDecoder.decode(""));
            if (targetFile.exists()) {
                return targetFile;
            }
            if (new File(primaryPath + File.separator + Environment.DIRECTORY_DCIM + File.separator).exists() || createDirectory(context, primaryPath, Environment.DIRECTORY_DCIM)) {
                if (createDirectory(context, primaryPath + File.separator + Environment.DIRECTORY_DCIM, StringDecoder.decode(""))) {
                    return new File(primaryPath + File.separator + Environment.DIRECTORY_DCIM + StringDecoder.decode(""));
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static int getStorageType() {
        String primaryPath = StorageVolumes.primaryPath;
        if (primaryPath == null || !DialogManager.getSecondary().isEnabled()) {
            return getAvailableSpace() >= 5242880L ? 3 : 1;
        } else {
            return StorageVolumes.getAvailableBytes(primaryPath) <= 5242880L ? 2 : 3;
        }
    }

    /** The state of the shared storage for saving pictures: 0 writable, 1 read-only, 2 not there. */
    public static int getExternalState() {
        String state = android.os.Environment.getExternalStorageState();
        if (android.os.Environment.MEDIA_MOUNTED.equals(state)) {
            return 0;
        }
        return android.os.Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) ? 1 : 2;
    }

    /** A new file path for a picture in the app's pictures folder: the time of now and the given ending. */
    public static String buildPath(Context context, String suffix) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), android.os.Environment.DIRECTORY_PICTURES);
        }
        ensureDirectory(dir);
        return new File(dir, System.currentTimeMillis() + suffix).getPath();
    }
}
