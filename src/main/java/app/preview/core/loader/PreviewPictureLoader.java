package app.preview.core.loader;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.bramerel.edit.free.CameraApp;

import app.preview.core.data.source.model.PictureOrientation;
import app.preview.core.data.source.model.LoadedPicture;

/**
 * Reads a picture's data in the background, from a file, a content uri or an address.
 */
public final class PreviewPictureLoader {
    public static volatile PreviewPictureLoader instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static PreviewPictureLoader getInstance() {
        if (instance == null) {
            synchronized (PreviewPictureLoader.class) {
                if (instance == null) {
                    instance = new PreviewPictureLoader();
                }
            }
        }
        return instance;
    }

    /** Null for no source. */
    public Future<LoadedPicture> loadAsync(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        return executor.submit(() -> {
            byte[] bytes = read(source);
            return new LoadedPicture(bytes, PictureOrientation.of(bytes));
        });
    }

    public static byte[] read(String source) throws IOException {
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        InputStream in;
        if (scheme == null || "file".equals(scheme)) {
            in = new java.io.FileInputStream(scheme == null ? source : uri.getPath());
        } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            in = CameraApp.getGlobalContext().getContentResolver().openInputStream(uri);
        } else {
            in = new URL(source).openStream();
        }
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
