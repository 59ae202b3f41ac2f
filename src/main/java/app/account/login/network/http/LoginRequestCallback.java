package app.account.login.network.http;

/** The answer of a login request (LoginRequest): started, failed with the server's code, succeeded, finished. */
public interface LoginRequestCallback<T> {

    void onStart();

    void onFinish();

    void onFailure(int errorCode, String message);

    void onSuccess(T data);
}
