package app.auth.session;

public interface AuthListener {
    void onError(ErrorInfo error);
    void onComplete(Object result);
    void onCancel();
}
