package app.base.common.editor.page.callback;

/** The editor page's action callback that the history listeners (history.listener) are handed; no member of it is called. */
public interface PageActionCallback {
}
