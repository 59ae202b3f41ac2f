package cn.jpush.android.download;

import cn.jpush.android.aq.a;

// The task that reads a download's size and range support: cn.jpush.android.aq.a, under the names DownloadController2 calls.
public class UrlFetchTask extends a {

    public interface Callback2 {
        void onError(String msg);

        void onResult(boolean supportResume, int length);
    }

    public UrlFetchTask(String url, final Callback2 callback) {
        super(url, new a_2() {
            @Override
            public void a(String message) {
                callback.onError(message);
            }

            @Override
            public void a(boolean headerMatched, int totalLength) {
                callback.onResult(headerMatched, totalLength);
            }
        });
    }

    public boolean isRunning() {
        return b();
    }

    public void cancel() {
        c();
    }
}
