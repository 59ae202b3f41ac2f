/*
 * Stand-in for the push SDK's file helpers: the SDK's folders under the app's cache and files
 * folders, and reading/writing whole files. A folder asked with a limit keeps at most that many
 * files, dropping the oldest.
 */
package cn.jpush.android.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

public class FileUtils {
    public static final String ROOT = "jpush";

    public static File getCacheFile(Context context, String name) {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), ROOT);
        dir.mkdirs();
        return new File(dir, name == null || name.isEmpty() ? "cache" : name);
    }

    public static File getFile(Context context, String name) {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), ROOT);
        dir.mkdirs();
        return new File(dir, name == null || name.isEmpty() ? "data" : name);
    }

    public static String getCacheDirPath(Context context, String name, int maxFiles) {
        return dirPath(new File(new File(context.getCacheDir(), ROOT), name == null ? "" : name), maxFiles);
    }

    public static String getResourceDirPath(Context context, String name, int maxFiles, boolean inCache) {
        File base = inCache ? context.getCacheDir() : context.getFilesDir();
        return dirPath(new File(new File(base, ROOT), name == null ? "" : name), maxFiles);
    }

    private static String dirPath(File dir, int maxFiles) {
        dir.mkdirs();
        File[] files = dir.listFiles();
        if (maxFiles > 0 && files != null && files.length > maxFiles) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            for (int i = 0; i < files.length - maxFiles; i++) {
                files[i].delete();
            }
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = Uri.parse(url).getLastPathSegment();
        return path == null ? "" : path;
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean saveBytes(String path, byte[] bytes) {
        if (path == null || bytes == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }

    public static boolean saveContent(String path, String content) {
        return content != null && saveBytes(path, content.getBytes(StandardCharsets.UTF_8));
    }

    public static boolean writeString(String path, String content) {
        return saveContent(path, content);
    }

    public static boolean writeFile(String path, String content) {
        return saveContent(path, content);
    }

    public static boolean write(File file, String content) {
        return file != null && saveContent(file.getAbsolutePath(), content);
    }

    public static Object read(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return new String(StreamUtils.readBytes(in), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }
}
