package app.image.core.loader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.image.core.model.data.result.ImageResult;

/**
 * Downloads a picture (an address or a file path) off the main thread; the result holds its bytes.
 */
public final class AsyncImageBytesLoader {
    public static final AsyncImageBytesLoader instance = new AsyncImageBytesLoader();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AsyncImageBytesLoader getInstance() {
        return instance;
    }

    public final Future<ImageResult> load(String url) {
        return executor.submit(() -> {
            try (InputStream in = url.startsWith("/") ? new FileInputStream(new File(url)) : new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return new ImageResult(out.toByteArray(), null);
            }
        });
    }
}
