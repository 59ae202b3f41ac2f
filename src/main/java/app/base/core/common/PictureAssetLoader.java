package app.base.core.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.base.core.data.asset.model.PictureAsset;

/**
 * Loads picture assets (a file path or a URL) in the background.
 */
public final class PictureAssetLoader {
    public static final PictureAssetLoader INSTANCE = new PictureAssetLoader();

    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static final PictureAssetLoader getInstance() {
        return INSTANCE;
    }

    public final Future<PictureAsset> load(String source) {
        return executor.submit(() -> new PictureAsset(read(source), null));
    }

    public static byte[] read(String source) throws IOException {
        if (source == null || source.isEmpty()) {
            return null;
        }
        File file = new File(source);
        try (InputStream in = file.exists() ? new FileInputStream(file) : new URL(source).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
