package app.core.base.module.page;

/** Whether the saved-picture page's list has loaded. */
public enum PageLoadState {
    LOADING,
    SUCCESS
}
