package app.network.account.http.builder;

/** The answer of an account client request: started, failed with a code, succeeded with the parsed value, finished. */
public interface AccountRequestCallback<T> {

    void onStart();

    void onError(int code, String message);

    void onSuccess(T data);

    void onFinish();
}
