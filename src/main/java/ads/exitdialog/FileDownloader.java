package ads.exitdialog;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.base.common.StringDecoder;
import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;
import app.io.util.stream.IoUtils;

/**
 * 基于 OkHttp 的文件下载实用工具，写入指定文件并报告进度。
 */
public final class FileDownloader {
    static {
        StringDecoder.decode("");
    }

    public static void download(String urlStr,
                                File file,
                                FileDownloadListener listener) {
        if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
            if (listener != null) {
                listener.onFailed(-992, CoreSdk.getContext().getString(R.string.a93));
            }
            return;
        }

        Request request = new Request.Builder().url(urlStr).get().build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);

        try {
            System.currentTimeMillis();
            Response response = call.execute();
            if (response.isSuccessful()) {

                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    inputStream = response.body().byteStream();
                    long dataContentLength = response.body().contentLength();
                    byte[] buf = new byte[2048];
                    int len = 0;
                    long totalLen = 0;
                    fos = new FileOutputStream(file);

                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        totalLen += len;
                        int currentProgress = (int) ((1.0f * totalLen / dataContentLength) * 100);
                        if (listener != null && dataContentLength > 0) {
                            listener.onProgress(currentProgress);
                        }
                    }
                    fos.flush();

                    if (listener != null) {
                        listener.onSuccess();
                    }

                } catch (Exception ex) {
                    if (listener != null) listener.onFailed(-996, (StringDecoder.decode("")));
                } finally {
                    IoUtils.closeInput(inputStream);
                    IoUtils.closeOutput(fos);
                }

            } else {
                response.close();
                if (listener != null) {
                    listener.onFailed(-993, String.valueOf(response.code()));
                }
            }

        } catch (Exception ex) {
            if (listener != null) {
                listener.onFailed(-998, StringDecoder.decode("") + ex.getMessage());
            }
        }
    }
}
