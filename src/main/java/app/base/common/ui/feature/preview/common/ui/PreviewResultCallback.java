package app.base.common.ui.feature.preview.common.ui;

/**
 * The preview result page's result callback: the page takes one (setResultCallback) and keeps
 * nothing of it, so it has no members here.
 */
public interface PreviewResultCallback {
}
