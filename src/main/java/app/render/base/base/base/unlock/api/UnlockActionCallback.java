package app.render.base.base.base.unlock.api;

/** The action that runs once a locked item is unlocked. */
public interface UnlockActionCallback {
    void onAction();
}
