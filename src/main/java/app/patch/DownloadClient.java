package app.patch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.device2.DeviceIds;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the patch files: one download at a time, into a temporary file that becomes the patch
 * file only when its MD5 matches the one the config names.
 */
public final class DownloadClient {

    /** The downloader in use; made on the first download. */
    public static volatile Object downloader;

    private DownloadClient() {
    }

    public static final class OkHttpDownloader {
        public final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
        /** The download that runs, or null. */
        public final AtomicReference<DownloadTask> runningTask = new AtomicReference<>();
    }

    /** Fetches the patch of the given config into the patch file; the result is the patch file. */
    public static final class DownloadTask implements Callable<File> {
        public final OkHttpClient client;
        public final PatchManager.PatchInfo info;
        public final File patchFile;
        public final PatchManager manager;

        public DownloadTask(OkHttpClient client, PatchManager.PatchInfo info, File patchFile, PatchManager manager) {
            this.client = client;
            this.info = info;
            this.patchFile = patchFile;
            this.manager = manager;
        }

        @Override
        public File call() throws Exception {
            File tmp = new File(patchFile.getParentFile(), patchFile.getName() + ".tmp");
            try (Response response = client.newCall(new Request.Builder().url(info.url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
            String md5 = DeviceIds.getFileMd5(tmp);
            if (!info.md5.equals(md5)) {
                tmp.delete();
                throw new IOException("MD5 mismatch: " + md5);
            }
            if (patchFile.exists() && !patchFile.delete()) {
                tmp.delete();
                throw new IOException("cannot replace " + patchFile);
            }
            if (!tmp.renameTo(patchFile)) {
                tmp.delete();
                throw new IOException("cannot move " + tmp);
            }
            return patchFile;
        }
    }
}
