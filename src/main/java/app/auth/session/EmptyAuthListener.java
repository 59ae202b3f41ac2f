package app.auth.session;

public class EmptyAuthListener implements AuthListener {
    @Override
    public void onError(ErrorInfo error) {
    }

    @Override
    public void onComplete(Object result) {
    }

    @Override
    public void onCancel() {
    }
}
