package app.auth.session;

public interface AuthListener {
    void onError(AuthErrorInfo error);
    void onComplete(Object result);
    void onCancel();
}
