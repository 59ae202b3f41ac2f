package app.network.account.http;

import app.network.account.http.builder.AccountRequestCallback;

public class SuccessRunnable implements Runnable {

    public final ResponseCallback responseCallback;

    public SuccessRunnable(ResponseCallback callback) {
        this.responseCallback = callback;
    }

    @Override
    public void run() {
        AccountRequestCallback listener = this.responseCallback.task.baseBuilder1.listener;
        if (listener != null) {
            try {
                if (this.responseCallback.task.baseBuilder1.target == null) {
                    listener.onSuccess(this.responseCallback.responseText);
                } else {
                    Object object = this.responseCallback.task.baseBuilder1.target.parse(false, this.responseCallback.responseText);
                    listener.onSuccess(object);
                }
            } catch (ErrorCodeException exception) {
                this.responseCallback.task.baseBuilder1.listener.onError(exception.getCode(), exception.getMessage());
            }
            this.responseCallback.task.baseBuilder1.listener.onFinish();
        }
    }
}
