package app.base.core.common.list;

public interface ActionCallback {
    void onAction();
}
