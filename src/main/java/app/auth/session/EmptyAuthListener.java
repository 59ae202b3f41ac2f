package app.auth.session;

public class EmptyAuthListener implements AuthListener {
    @Override
    public void onError(AuthErrorInfo error) {
    }

    @Override
    public void onComplete(Object result) {
    }

    @Override
    public void onCancel() {
    }
}
