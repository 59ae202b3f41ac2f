package app.studio.core.feature.storage.copy;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.album.picker.MediaFileUtil;

/** Copies a local file to another path; with scan, the copy is made known to the gallery. */
public final class FileCopier {
    private FileCopier() {
    }

    public static boolean copyLocal(Context context, String srcPath, String destPath, boolean scan) {
        if (srcPath == null || destPath == null) {
            return false;
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return false;
        }
        if (scan && context != null) {
            MediaFileUtil.scanFile(context, destPath);
        }
        return true;
    }
}
