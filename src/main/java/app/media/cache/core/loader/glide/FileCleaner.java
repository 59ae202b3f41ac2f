/*
 * Deletes single files or whole directory trees depth-first through a shared instance, returning
 * true only if every removal succeeded; a missing path counts as already deleted.
 */
package app.media.cache.core.loader.glide;

import java.io.File;

import app.base.common.StringDecoder;

/**
 * 清理缓存
 */
public final class FileCleaner {

    public static final FileCleaner INSTANCE;

    static {
        StringDecoder.decode("JwNVMDgVA1Um");
        INSTANCE = new FileCleaner();
    }

    public static boolean delete(String dir) {
        return INSTANCE.delete(new File(dir));
    }

    public boolean exists(String dir) {
        File file = new File(dir);
        return file.exists();

    }

    public boolean delete(File dir) {
        if (!dir.exists()) return true;
        if (dir.isFile()) {
            return dir.delete();
        } else {
            boolean deleteAllFile = true;
            // listFiles yields null on an I/O error, and then only the directory itself is tried.
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // With &=, the recursive call still runs after an earlier child failed, so one
                    // failure does not stop the rest.
                    deleteAllFile &= delete(file);
                }
            }
            // File.delete fails on a directory that still has entries, so any child left behind
            // makes this false.
            return dir.delete() & deleteAllFile;
        }
    }
}
