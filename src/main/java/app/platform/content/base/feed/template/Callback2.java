package app.platform.content.base.feed.template;

public interface Callback2 {
    public void onCancel();

    public void onConfirm();
}
