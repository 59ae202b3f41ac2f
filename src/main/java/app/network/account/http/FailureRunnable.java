package app.network.account.http;

import java.io.IOException;

public class FailureRunnable implements Runnable {

    public final ResponseCallback callback;
    public final IOException exception;

    public FailureRunnable(ResponseCallback callback, IOException e) {
        this.callback = callback;
        this.exception = e;
    }

    @Override
    public void run() {
        if (this.callback.task.baseBuilder1.listener != null) {
            this.callback.task.baseBuilder1.listener.onError(-4113, this.exception.getMessage());
            this.callback.task.baseBuilder1.listener.onFinish();
        }
    }
}
