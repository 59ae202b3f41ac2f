package app.camera.editor.ui.edit.callback;

import app.filter.base.core.util.download.FilterDownloadInfo;

/** What the editor's filter panel tells its page: the filter picked, its strength, and the panel's end. */
public interface FilterPanelCallback {
    void onShow();

    void onFilterSelected(FilterDownloadInfo filter);

    void setIntensity(int intensity);

    void onTrackingStart();

    void onTrackingStop();

    void close();

    void dismiss();
}
