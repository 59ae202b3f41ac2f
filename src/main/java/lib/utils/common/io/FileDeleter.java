package lib.utils.common.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * File helpers: deleting a folder with everything in it, reading a file to a string.
 */
public final class FileDeleter {

    /** Deletes the folder and all it holds; a missing folder is no error. */
    public static void deleteDirectory(File directory) throws IOException {
        if (directory == null || !directory.exists()) {
            return;
        }
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else if (!child.delete() && child.exists()) {
                    throw new IOException("Unable to delete file: " + child);
                }
            }
        }
        if (!directory.delete() && directory.exists()) {
            throw new IOException("Unable to delete directory: " + directory);
        }
    }

    public static String readFile(File file, Charset charset) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset);
        } finally {
            in.close();
        }
    }

    public static String readText(File file, Charset charset) throws IOException {
        return readFile(file, charset);
    }
}
