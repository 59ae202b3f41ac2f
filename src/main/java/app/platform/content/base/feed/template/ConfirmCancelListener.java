package app.platform.content.base.feed.template;

public interface ConfirmCancelListener {
    public void onCancel();

    public void onConfirm();
}
